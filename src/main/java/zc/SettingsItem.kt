/*
 * Settings row models, each carrying the callback that saves its change, plus view and action
 * contracts for the support and library sync screens.
 */
package zc

interface SettingsListView

/**
 * Unlike the sealed item interfaces in this package, it is open to implementations anywhere.
 */
interface SettingsItem

data class UserIdItem(val userId: String) : SettingsItem

data class TitleSectionItem(val title: String) : SettingsItem

class SettingsRowItem(val title: String, val onItemClicked: () -> Unit) : SettingsItem

class ThumbnailNavigationItem(
    val title: String,
    val description: String,
    val saveEnableThumbnailNavigation: (Boolean) -> Unit,
    val isChecked: Boolean,
) : SettingsItem

/**
 * Label shown for one reading mode option, paired with its int value.
 */
data class ReadingModeOption(val description: String, val intValue: Int)

class ReadingModeItem(
    val title: String,
    val description: String,
    val saveDefaultReadingMode: (Int) -> Unit,
    val options: List<ReadingModeOption>,
    val selectedValue: Int,
) : SettingsItem

interface SupportView {
    fun onNetworkError()
}

interface SyncLibraryView {
    fun onNetworkError()
    fun launchSyncService()
}

interface SyncLibraryActions {
    fun goToFaqsAndHelp()
    fun goToLibrary()
    fun startLibrarySync()
}
