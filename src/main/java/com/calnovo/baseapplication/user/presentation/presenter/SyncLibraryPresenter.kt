/*
 * Handles the library-sync screen's actions: opening help, switching to the library tab and
 * starting a sync. Opening help and starting a sync both check connectivity through
 * settingsInteractor. When offline, each reports the problem through view.onNetworkError and does
 * nothing else.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import com.audiencemedia.app2330.R
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.baseapplication.settings.domain.SettingsInteractor
import fb.HomeNavigator
import fd.ZendeskNavigator
import vd.CoroutineDispatchers
import zc.SyncLibraryActions
import zc.SyncLibraryView

import javax.inject.Inject

class SyncLibraryPresenter @Inject constructor(
    private val view: SyncLibraryView,
    private val settingsInteractor: SettingsInteractor,
    private val homeNavigator: HomeNavigator,
    private val zendeskNav: ZendeskNavigator,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BasePresenter(), SyncLibraryActions {

    /**
     * Device metadata is fetched through runTask on the given dispatchers. Connectivity is checked
     * only after that fetch succeeds. If the fetch fails, the empty error handler means the user
     * sees nothing.
     */
    override fun goToFaqsAndHelp() {
        runTask(
            coroutineExecutable = {
                settingsInteractor.getDeviceMetadata()
            },
            onOperationSuccess = { deviceMetadata ->
                if (settingsInteractor.isConnectedToInternet()) {
                    // All help configuration is passed as resource IDs, together with the fetched
                    // metadata.
                    zendeskNav.navigateToHelp(
                        zendeskLabel = R.string.zendesk_label,
                        zendeskUrl = R.string.zendesk_url,
                        zendeskAppName = R.string.application_name,
                        zendeskAppId = R.string.zendesk_application_id,
                        zendeskClientId = R.string.zendesk_oauth_client_id,
                        zendeskCategories = R.array.zendesk_category_list,
                        showContactUs = R.bool.zendesk_show_contact_us,
                        deviceMetadata = deviceMetadata
                    )
                } else {
                    view.onNetworkError()
                }
            },
            onOperationError = {},
            coroutineDispatchers = coroutineDispatchers
        )
    }

    override fun goToLibrary() {
        homeNavigator.navigateToTab(
            HomeNavigator.Tab.Library(1008)
        )
    }

    /**
     * Checks connectivity synchronously, without runTask. The view starts the sync service only
     * when online.
     */
    override fun startLibrarySync() {
        if (settingsInteractor.isConnectedToInternet()) {
            view.launchSyncService()
        } else {
            view.onNetworkError()
        }
    }
}
