/*
 * Narrows BasePresenter for preference lists: the view must be a PreferencesView, and getItems
 * must return PreferenceItem rows, which loadItems then hands to its callback.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import com.calnovo.baseapplication.settings.domain.SettingsInteractor
import ia.CalnovoAnalyticsRepository
import od.ConfigurationRepository
import vd.CoroutineDispatchers
import xb.AppNavigator
import zc.PreferenceItem
import zc.PreferencesView

abstract class BasePreferencesPresenter(
    view: PreferencesView,
    appNavigator: AppNavigator,
    configurationRepository: ConfigurationRepository,
    settingsInteractor: SettingsInteractor,
    calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    coroutineDispatchers: CoroutineDispatchers,
) : BasePresenter(view, appNavigator, configurationRepository, settingsInteractor, calnovoAnalyticsRepository, coroutineDispatchers) {

    /**
     * Overrides the base's nullable Int? with a non-null Int, so every preference screen has an
     * id.
     */
    abstract override val screenId: Int

    abstract override suspend fun getItems(): List<PreferenceItem>
}
