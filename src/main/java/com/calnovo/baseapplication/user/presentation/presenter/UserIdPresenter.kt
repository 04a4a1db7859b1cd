/*
 * Shows a settings list with a single item, the user's ID. Each getItems call fetches user
 * information from settingsInteractor and turns its id into a string.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.settings.domain.SettingsInteractor
import ia.CalnovoAnalyticsRepository
import od.ConfigurationRepository
import xb.AppNavigator
import vd.CoroutineDispatchers
import zc.SettingsItem
import zc.SettingsListView
import zc.UserIdItem

import javax.inject.Inject

class UserIdPresenter @Inject constructor(
    view: SettingsListView,
    private val settingsInteractor: SettingsInteractor,
    appNavigator: AppNavigator,
    configurationRepository: ConfigurationRepository,
    calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    coroutineDispatchers: CoroutineDispatchers
): BaseSettingsPresenter(
    view,
    appNavigator,
    configurationRepository,
    settingsInteractor,
    calnovoAnalyticsRepository,
    coroutineDispatchers
) {

    override val screenId: Int = R.string.an_screen_user_id

    /**
     * The call suspends, so the ID is loaded on each call and is never cached in this presenter.
     */
    private suspend fun getUserID(): String = settingsInteractor.getUserInformation().id.toString()

    private suspend fun userIDItem(): SettingsItem {
        return UserIdItem(getUserID())
    }

    /**
     * Always returns a one-element list, built fresh from the current user information.
     */
    override suspend fun getItems(): List<SettingsItem> {
        return listOf(
            userIDItem()
        )
    }
}
