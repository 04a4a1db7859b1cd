package od

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import ve.ConfigurationService

/**
 * The app configuration loaded from the server, kept in SharedPreferences so the last loaded
 * values stay in force across starts. Until a first load every flag is false and every text empty.
 */
@Singleton
class ConfigurationRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val configurationService: ConfigurationService,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Replaces the stored configuration only once both calls have succeeded.
     */
    suspend fun loadConfiguration() {
        val settings = configurationService.getConfiguration()
        val minimumAppVersion = configurationService.getMinimumAppVersion(PLATFORM)
        preferences.edit().clear().apply {
            settings.forEach { (key, value) -> putString(key, value) }
        }.putInt(MINIMUM_APP_VERSION, minimumAppVersion).apply()
    }

    fun getMinimumAppVersion(): Int = preferences.getInt(MINIMUM_APP_VERSION, 0)

    private fun flag(key: String) = preferences.getString(key, null).toBoolean()

    private fun text(key: String) = preferences.getString(key, null).orEmpty()

    private fun list(key: String) = text(key).split(',').map { it.trim() }.filter { it.isNotEmpty() }

    fun isAuth0Enabled() = flag("auth0_enabled")
    fun isGigyaEnabled() = flag("gigya_enabled")
    fun getFhRemoteKey() = text("fh_remote_key")

    fun hasDeliveryEmailNotification() = flag("delivery_email_notification")
    fun hasMarketingEmailNotification() = flag("marketing_email_notification")
    fun hasAutoDownload() = flag("auto_download")

    fun readingModes(): List<String> = list("reading_modes")
    fun readingModesNames(): List<String> = list("reading_modes_names")
    fun isTextModeEnable() = flag("text_mode_enabled")
    fun isPdfModeEnabled() = flag("pdf_mode_enabled")
    fun isPdfReadingModeEnabled() = isPdfModeEnabled()

    fun isLatestNewsEnabled() = flag("latest_news_enabled")
    fun getLatestNewsPath() = text("latest_news_path")
    fun getFeaturedTabIds(): List<String> = list("featured_tab_ids")
    fun isFreeTabDefault() = flag("free_tab_default")

    fun isStoreEnabled() = flag("store_enabled")
    fun isGoogleIapEnabled() = flag("google_iap_enabled")
    fun isAmazonIapEnabled() = flag("amazon_iap_enabled")
    fun isCarrierIapEnabled() = flag("carrier_iap_enabled")
    fun isNewsstandOnly() = flag("newsstand_only")
    fun isNewsstandDisabled() = flag("newsstand_disabled")
    fun isGiapMigrationEnabled() = flag("giap_migration_enabled")
    fun isGooglePurchaseHandled() = flag("google_purchase_handled")
    fun isFavoritesEnabled() = flag("favorites_enabled")
    fun isRecommendationsEnabled() = flag("recommendations_enabled")

    fun isMeteredPaywallEnabled() = flag("metered_paywall_enabled")
    /** "metered", "aycr" or "none". */
    fun getPaywallType() = text("paywall_type")

    fun isSharingEnabled() = flag("sharing_enabled")
    fun isStoryLinkEnabled() = flag("story_link_enabled")
    fun getStoryLinkUrl() = text("story_link_url")
    fun isStoryLinkRestricted() = flag("story_link_restricted")

    fun hasExternalUrl() = getExternalUrl().isNotEmpty()
    fun getExternalUrl() = text("external_url")
    fun getContactUsUrl() = text("contact_us_url")
    /** Holds "{country}" and "{language}" placeholders. */
    fun getRegionLogoUrlTemplate() = text("region_logo_url")

    /** CCPA row title. */
    fun getCcpaTitle() = text("ccpa_title")
    /** Do-not-sell row title. */
    fun getDoNotSellTitle() = text("do_not_sell_title")
    /** CCPA URL; empty when the app has no CCPA page. */
    fun getCcpaUrl() = text("ccpa_url")
    /** Custom privacy policy URL, or empty. */
    fun getPrivacyPolicyUrl() = text("privacy_policy_url")
    /** Custom terms of service URL, or empty. */
    fun getTermsOfServiceUrl() = text("terms_of_service_url")
    /** Do-not-sell URL; empty when the app has no do-not-sell page. */
    fun getDoNotSellUrl() = text("do_not_sell_url")

    private companion object {
        const val PREFERENCES = "configuration"
        const val MINIMUM_APP_VERSION = "minimum_app_version"
        const val PLATFORM = "android"
    }
}
