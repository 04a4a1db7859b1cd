/*
 * Profile rows with a title, an optional subtitle and a click action; the icon is either a
 * drawable resource or a remote URL.
 */
package zc

import androidx.annotation.DrawableRes

interface ProfileView {
    val sourceScreen: String
}

sealed interface ProfileItem

class ProfileRow(
    val title: String,
    val subtitle: String? = null,
    val icon: ProfileIcon,
    val action: () -> Unit,
) : ProfileItem

sealed class ProfileIcon {
    data class Resource(@DrawableRes val resId: Int) : ProfileIcon()
    data class Remote(val url: String) : ProfileIcon()
}
