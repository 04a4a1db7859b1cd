/*
 * Row models for a preferences list: a section title, a clickable row, a switch with its starting
 * value, and a menu-backed choice with a preselected item id. Each row carries its own callback
 * for changes.
 */
package zc

import androidx.annotation.IdRes
import androidx.annotation.MenuRes

interface PreferencesView

sealed interface PreferenceItem

data class TitleSection(val title: String) : PreferenceItem

class ActionPreferenceItem(
    val title: String,
    val description: String,
    val onClickAction: () -> Unit,
) : PreferenceItem

class SwitchPreferenceItem(
    val title: String,
    val description: String,
    val onValueChange: (Boolean) -> Unit,
    val initialValue: Boolean,
) : PreferenceItem

class ListPreferenceItem(
    val title: String,
    val description: String,
    val onValueChange: (Int) -> Unit,
    @MenuRes val resMenu: Int,
    @IdRes val preSelectedItemId: Int,
) : PreferenceItem
