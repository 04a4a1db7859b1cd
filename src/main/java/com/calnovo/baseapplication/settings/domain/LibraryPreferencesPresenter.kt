/*
 * Builds the library section of the preferences screen as a fixed set of items for
 * BasePreferencesPresenter. Each item is created once, when the presenter is constructed, and
 * takes its starting state from PreferencesInteractor at that moment. Its callbacks write changes
 * back through the same interactor. getItems assembles the list on every call and includes the
 * auto-download switch only while the configuration enables auto download.
 */
package com.calnovo.baseapplication.settings.domain

import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.user.presentation.presenter.BasePreferencesPresenter
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import ia.CalnovoAnalyticsRepository
import od.ConfigurationRepository
import pd.ResourcesRepository
import vd.CoroutineDispatchers
import xb.AppNavigator
import zc.ActionPreferenceItem
import zc.ListPreferenceItem
import zc.PreferenceItem
import zc.PreferencesView
import zc.SwitchPreferenceItem
import zc.TitleSection
import javax.inject.Inject

class LibraryPreferencesPresenter @Inject constructor(
    view: PreferencesView,
    private val resourcesRepository: ResourcesRepository,
    private val interactor: PreferencesInteractor,
    private val configurationRepository: ConfigurationRepository,
    settingsInteractor: SettingsInteractor,
    calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    appNavigator: AppNavigator,
    coroutineDispatchers: CoroutineDispatchers,
) : BasePreferencesPresenter(
    view,
    appNavigator,
    configurationRepository,
    settingsInteractor,
    calnovoAnalyticsRepository,
    coroutineDispatchers,
) {
    override val screenId: Int = R.string.an_screen_library_preferences

    private val titleSection = TitleSection(
        title = resourcesRepository.getString(R.string.profile_preferences_library),
    )

    /**
     * A logged-in user goes straight to library sync. Otherwise sign-in opens for a result, using
     * the start-reading title and the settings source screen.
     */
    private val syncLibrary = ActionPreferenceItem(
        title = resourcesRepository.getString(R.string.profile_preferences_library_sync_title),
        description = resourcesRepository.getString(R.string.profile_preferences_library_sync_description),
        onClickAction = {
            if (interactor.isUserLogged()) {
                appNavigator.navigateToSyncLibrary()
            } else {
                // Request code for the sign-in result of the library sync
                appNavigator.navigateToSignInForResult(
                    signInTitle,
                    sourceScreen,
                    1008,
                )
            }
        },
    )

    /**
     * initialValue is read only here, at construction, so a change made elsewhere afterwards is
     * not reflected in this switch.
     */
    private val autoDownloadIssues = SwitchPreferenceItem(
        title = resourcesRepository.getString(R.string.profile_preferences_library_autodownload_title),
        description = resourcesRepository.getString(R.string.profile_preferences_library_autodownload_description),
        onValueChange = { isChecked ->
            interactor.saveAutomaticallyDownloadIssues(isChecked)
        },
        initialValue = interactor.getAutomaticallyDownloadIssues(),
    )

    /**
     * Week and month menu ids map to WEEK and MONTH. Any other id, including
     * delete_download_never, maps to NEVER. loadAutoDeleteModesPreferences does the reverse
     * mapping to pick the preselected entry.
     */
    private val deleteDownloadsAuto = ListPreferenceItem(
        title = resourcesRepository.getString(R.string.profile_preferences_library_delete_downloads_title),
        description = resourcesRepository.getString(R.string.profile_preferences_library_delete_downloads_description),
        onValueChange = { selectedId ->
            interactor.saveAutoDeleteMode(
                when (selectedId) {
                    R.id.delete_download_week -> AutoDeleteMode.WEEK
                    R.id.delete_download_month -> AutoDeleteMode.MONTH
                    else -> AutoDeleteMode.NEVER
                },
            )
        },
        resMenu = R.menu.menu_delete_downloads,
        preSelectedItemId = loadAutoDeleteModesPreferences(),
    )

    /**
     * These getters re-read the resource on each access. The click lambda above reads them only
     * when it runs, so declaring them after syncLibrary causes no initialisation-order problem.
     */
    private val signInTitle: String
        get() = resourcesRepository.getString(R.string.start_reading)

    private val sourceScreen: String
        get() = resourcesRepository.getString(
            com.calnovo.sdk.R.string.zsdk_an_value_sourcescreen_settings,
        )

    /**
     * Runs while deleteDownloadsAuto is being constructed. Any mode other than WEEK or MONTH
     * selects the never item, e.g. NEVER → delete_download_never.
     */
    private fun loadAutoDeleteModesPreferences(): Int =
        when (interactor.getAutoDeleteMode()) {
            AutoDeleteMode.WEEK -> R.id.delete_download_week
            AutoDeleteMode.MONTH -> R.id.delete_download_month
            else -> R.id.delete_download_never
        }

    /**
     * hasAutoDownload is checked on each call. When it is false, takeIf yields null and
     * listOfNotNull drops the switch, leaving three items: title, sync and delete-downloads.
     */
    override suspend fun getItems(): List<PreferenceItem> =
        listOfNotNull(
            titleSection,
            syncLibrary,
            autoDownloadIssues.takeIf { configurationRepository.hasAutoDownload() },
            deleteDownloadsAuto,
        )
}
