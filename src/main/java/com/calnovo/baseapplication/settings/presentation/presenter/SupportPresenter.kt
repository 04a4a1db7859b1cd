/*
 * Builds the rows of the support settings screen and wires each row's click to a destination. The
 * rows are created lazily, once per presenter, and getItems returns them in a fixed order; the
 * external-link row may be null. The FAQ and contact-us clicks launch a coroutine on the main
 * dispatcher. That coroutine reads device metadata, then picks Zendesk, a web view or an email
 * based on connectivity, a bool resource and configuration.
 */
package com.calnovo.baseapplication.settings.presentation.presenter

import com.calnovo.baseapplication.settings.domain.SettingsInteractor
import com.calnovo.baseapplication.user.presentation.presenter.BasePresenter
import com.calnovo.baseapplication.user.presentation.profile.view.fragment.ProfileScreen
import com.calnovo.baseapplication.webview.navigator.WebViewNavigator
import db.ExternalLinksNavigator
import fd.ZendeskNavigator
import ia.CalnovoAnalyticsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import od.ConfigurationRepository
import pc.DeviceMetadataMapper
import pd.ResourcesRepository
import vd.CoroutineDispatchers
import xb.AppNavigator
import zc.SettingsItem
import zc.SettingsRowItem
import zc.SupportView

class SupportPresenter @Inject constructor(
    view: SupportView,
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val settingsInteractor: SettingsInteractor,
    private val zendeskNav: ZendeskNavigator,
    calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
    private val deviceMetadataMapper: DeviceMetadataMapper,
    appNavigator: AppNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val externalLinksNavigator: ExternalLinksNavigator,
    coroutineDispatchers: CoroutineDispatchers,
) : BasePresenter(
    view,
    appNavigator,
    configurationRepository,
    settingsInteractor,
    calnovoAnalyticsRepository,
    coroutineDispatchers,
) {

    /**
     * String resource that this presenter gives BasePresenter as the screen's identifier.
     */
    override val screenId = com.audiencemedia.app2330.R.string.an_screen_support

    /**
     * Opens the in-app how-to-navigate screen; the title is resolved again when clicked rather
     * than reusing the row's title.
     */
    private val howToNavigateItem by lazy {
        SettingsRowItem(
            title = resourcesRepository.getString(
                com.audiencemedia.app2330.R.string.profile_support_howtonavigate
            ),
            onItemClicked = {
                navigateToScreen(
                    screenTitle = resourcesRepository.getString(
                        com.audiencemedia.app2330.R.string.profile_support_howtonavigate
                    ),
                    screen = ProfileScreen.HOW_TO_NAVIGATE,
                )
            }
        )
    }

    private val faqsItem by lazy {
        SettingsRowItem(
            title = resourcesRepository.getString(com.audiencemedia.app2330.R.string.profile_support_faq),
            onItemClicked = {
                launch(coroutineDispatchers.main) {
                    // Metadata is fetched before the connectivity check, so it is read even when
                    // the device is offline and only the error follows.
                    val deviceMetadata = settingsInteractor.getDeviceMetadata()
                    if (settingsInteractor.isConnectedToInternet()) {
                        // Every argument except the metadata is a resource ID rather than a
                        // resolved value, including the show-contact-us flag, which is passed as a
                        // bool resource ID.
                        zendeskNav.navigateToHelp(
                            zendeskLabel = com.audiencemedia.app2330.R.string.zendesk_label,
                            zendeskUrl = com.audiencemedia.app2330.R.string.zendesk_url,
                            zendeskAppName = com.audiencemedia.app2330.R.string.application_name,
                            zendeskAppId = com.audiencemedia.app2330.R.string.zendesk_application_id,
                            zendeskClientId = com.audiencemedia.app2330.R.string.zendesk_oauth_client_id,
                            zendeskCategories = com.audiencemedia.app2330.R.array.zendesk_category_list,
                            showContactUs = com.audiencemedia.app2330.R.bool.zendesk_show_contact_us,
                            deviceMetadata = deviceMetadata,
                        )
                    } else {
                        // When offline, no navigation happens and the view is told about the
                        // network error instead.
                        view.onNetworkError()
                    }
                }
            }
        )
    }

    /**
     * Null when the configuration has no external URL, and getItems then holds a null in that
     * slot, so consumers of the list must accept nulls. Evaluated once, so a later configuration
     * change does not add or remove the row for this presenter.
     */
    private val externalLinkItem by lazy {
        if (configurationRepository.hasExternalUrl()) {
            SettingsRowItem(
                title = resourcesRepository.getString(com.audiencemedia.app2330.R.string.external_url_title),
                onItemClicked = {
                    navigateToScreen(
                        screenTitle = resourcesRepository.getString(com.audiencemedia.app2330.R.string.external_url_title),
                        screen = ProfileScreen.EXTERNAL_URL,
                    )
                }
            )
        } else {
            null
        }
    }

    private val contactUsItem by lazy {
        SettingsRowItem(
            title = resourcesRepository.getString(com.audiencemedia.app2330.R.string.profile_support_contactus),
            onItemClicked = {
                launch(coroutineDispatchers.main) {
                    val deviceMetadata = settingsInteractor.getDeviceMetadata()
                    // The bool resource decides the channel: true goes to Zendesk contact-us and
                    // needs the network, false falls back to a web form or an email with no
                    // connectivity check.
                    if (resourcesRepository.getBoolean(com.audiencemedia.app2330.R.bool.zendesk_show_contact_us)) {
                        if (settingsInteractor.isConnectedToInternet()) {
                            zendeskNav.navigateToContactUs(
                                zendeskUrl = com.audiencemedia.app2330.R.string.zendesk_url,
                                zendeskAppName = com.audiencemedia.app2330.R.string.application_name,
                                zendeskAppId = com.audiencemedia.app2330.R.string.zendesk_application_id,
                                zendeskClientId = com.audiencemedia.app2330.R.string.zendesk_oauth_client_id,
                                deviceMetadata = deviceMetadata,
                            )
                        } else {
                            view.onNetworkError()
                        }
                    } else {
                        // Only this web-form path records a contact-us click; the metadata becomes
                        // URL query parameters.
                        if (settingsInteractor.hasContactUsUrl()) {
                            trackClick(com.audiencemedia.app2330.R.string.an_click_contact_us)
                            webViewNavigator.navigateToContactUsUrl(
                                queryParams = deviceMetadataMapper.mapDeviceMetadataToQueryParams(deviceMetadata)
                            )
                        } else {
                            // Without a contact-us URL, the same metadata is turned into email
                            // content instead.
                            externalLinksNavigator.navigateToContactUsEmail(
                                emailContent = deviceMetadataMapper.mapDeviceMetadataToEmailContent(deviceMetadata),
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Each call returns a new list, but it holds the same lazily built row instances. The first
     * call creates all four rows, including the external URL check. The order is the display
     * order: how-to-navigate, FAQ, external link (possibly null), contact us.
     */
    override suspend fun getItems(): List<SettingsItem?> {
        return mutableListOf(
            howToNavigateItem,
            faqsItem,
            externalLinkItem,
            contactUsItem,
        )
    }
}
