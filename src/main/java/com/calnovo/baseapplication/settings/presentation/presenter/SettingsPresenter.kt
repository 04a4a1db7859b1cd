/*
 * Builds the rows of the settings screen and handles their taps. Each row is created once, when
 * the presenter is constructed, with a title and a click action that sends an analytics event and
 * then navigates. getItems then picks which rows to show based on the configured URLs. The version
 * row also counts taps in clicksOnVersion to toggle test mode through SettingsInteractor, reaching
 * back to the view by casting it to SettingsFragment.
 */
package com.calnovo.baseapplication.settings.presentation.presenter

import android.util.SparseArray
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.settings.domain.SettingsInteractor
import com.calnovo.baseapplication.settings.presentation.SettingsFragment
import com.calnovo.baseapplication.user.presentation.presenter.BasePresenter
import com.calnovo.baseapplication.webview.navigator.WebViewNavigator
import ia.CalnovoAnalyticsRepository
import javax.inject.Inject
import od.ConfigurationRepository
import pd.ResourcesRepository
import vd.CoroutineDispatchers
import xb.AppNavigator
import zc.SettingsItem
import zc.SettingsRowItem

class SettingsPresenter @Inject constructor(
    view: SettingsView,
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val settingsInteractor: SettingsInteractor,
    private val authenticationTrackerInteractor: AuthenticationTrackerInteractor,
    private val appNavigator: AppNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val settingsNavigator: SettingsNavigator,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BasePresenter(
    view,
    appNavigator,
    configurationRepository,
    settingsInteractor,
    calnovoAnalyticsRepository,
    coroutineDispatchers,
) {
    override val screenId: Int = R.string.an_screen_about
    /**
     * Counts taps on the version row since the last toggle. It lives only in this presenter
     * instance, so it starts again from zero whenever a new presenter is built.
     */
    private var clicksOnVersion: Int = 0

    /**
     * Row titles are read from resources or configuration once, here, and are not refreshed on
     * later getItems calls.
     */
    private val termsAndConditions =
        SettingsRowItem(
            title = resourcesRepository.getString(R.string.profile_about_terms_of_service),
            onItemClicked = {
                trackOpenTermsOfServiceEvent(resourcesRepository.getString(R.string.an_value_payment_info_source_screen_settings))
                webViewNavigator.navigateToTermsOfService(R.string.profile_about_terms_of_service)
            }
        )

    private val privacyPolicy =
        SettingsRowItem(
            title = resourcesRepository.getString(R.string.profile_about_privacy_policy),
            onItemClicked = {
                trackOpenPrivacyPolicyEvent(resourcesRepository.getString(R.string.an_value_payment_info_source_screen_settings))
                webViewNavigator.navigateToPrivacyPolicy(R.string.profile_about_privacy_policy)
            }
        )

    private val thirdParty =
        SettingsRowItem(
            title = resourcesRepository.getString(R.string.profile_about_third_party_libraries),
            onItemClicked = {
                trackOpenThirdPartiesLibrariesEvent()
                settingsNavigator.navigateToThirdPartyLibraries()
            }
        )

    private val ccpa =
        SettingsRowItem(
            title = configurationRepository.getCcpaTitle(),
            onItemClicked = {
                calnovoAnalyticsRepository.trackClick(R.string.an_click_ccpa)
                webViewNavigator.navigateToCCPA()
            }
        )

    private val doNotSellMyData =
        SettingsRowItem(
            title = configurationRepository.getDoNotSellTitle(),
            onItemClicked = {
                calnovoAnalyticsRepository.trackClick(R.string.an_click_do_not_sell_data)
                webViewNavigator.navigateToDoNotSellMyData()
            }
        )

    /**
     * The version text is taken once at construction and is empty when the view is not a
     * SettingsFragment.
     */
    private val appVersion =
        AppVersionItem(
            version = (view as? SettingsFragment)?.getVersion() ?: "",
            poweredBy = "${resourcesRepository.getString(R.string.powered_by_calnovo_pro)} v1.51.6",
            onClick = {
                when (clicksOnVersion) {
                    // Taps below the threshold only increment the counter. Taps one to ten raise
                    // it from 0 to 10, and the eleventh tap lands here: it flips test mode to the
                    // opposite state, shows the matching toast and resets the count, so each
                    // toggle takes eleven taps.
                    10 -> {
                        when (settingsInteractor.isTestModeEnabled()) {
                            false -> {
                                settingsInteractor.enableTestMode()
                                (view as? SettingsFragment)?.showTestModeEnabled()
                            }

                            true -> {
                                settingsInteractor.disableTestMode()
                                (view as? SettingsFragment)?.showTestModeDisabled()
                            }
                        }
                        clicksOnVersion = 0
                    }

                    else -> clicksOnVersion += 1
                }
            }
        )

    /**
     * Each has* check treats a non-empty configured URL as the feature being present; an empty
     * string hides the row.
     */
    private fun hasCCPA(): Boolean = configurationRepository.getCcpaUrl().isNotEmpty()

    private fun hasCustomPrivacyPolicyUrl(): Boolean = configurationRepository.getPrivacyPolicyUrl().isNotEmpty()

    private fun hasCustomTermsOfServiceUrl(): Boolean = configurationRepository.getTermsOfServiceUrl().isNotEmpty()

    private fun hasDoNotSellMyData(): Boolean = configurationRepository.getDoNotSellUrl().isNotEmpty()

    private fun trackOpenPrivacyPolicyEvent(sourceScreen: String) {
        val parameters = SparseArray<String>()
        parameters.put(com.calnovo.sdk.R.string.an_param_source_screen, sourceScreen)
        calnovoAnalyticsRepository.trackClick(
            eventId = R.string.an_click_privacy_policy,
            properties = parameters
        )
    }

    /**
     * Unlike the other rows, the terms click is reported through the authentication tracker rather
     * than the analytics repository, with the source screen as its only parameter.
     */
    private fun trackOpenTermsOfServiceEvent(sourceScreen: String) {
        val parameters = SparseArray<String>()
        parameters.put(com.calnovo.sdk.R.string.an_param_source_screen, sourceScreen)
        authenticationTrackerInteractor.trackClickOnConditionsLink(
            term = R.string.an_click_terms_and_conditions,
            parameters = parameters
        )
    }

    private fun trackOpenThirdPartiesLibrariesEvent() {
        calnovoAnalyticsRepository.trackClick(R.string.an_click_third_parties_licenses)
    }

    /**
     * Terms and privacy rows are both shown when neither custom URL is set. Once either is set,
     * only the configured ones appear, so with just a terms URL the privacy row is dropped. The
     * third-party row is always added, CCPA and do-not-sell follow their URLs, and the version row
     * is always last.
     */
    override suspend fun getItems(): List<SettingsItem> {
        val items = mutableListOf<SettingsItem>()
        if (hasCustomTermsOfServiceUrl() || hasCustomPrivacyPolicyUrl()) {
            if (hasCustomTermsOfServiceUrl()) {
                items.add(termsAndConditions)
            }
            if (hasCustomPrivacyPolicyUrl()) {
                items.add(privacyPolicy)
            }
        } else {
            items.add(termsAndConditions)
            items.add(privacyPolicy)
        }
        items.add(thirdParty)
        if (hasCCPA()) {
            items.add(ccpa)
        }
        if (hasDoNotSellMyData()) {
            items.add(doNotSellMyData)
        }
        items.add(appVersion)
        return items
    }
}
