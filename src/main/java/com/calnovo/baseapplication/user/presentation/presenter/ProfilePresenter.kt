/*
 * Builds the ordered rows of the profile screen, each pairing a localized title and icon with a
 * click action that navigates and, for most rows, records an analytics click. getItems reads login
 * state and configuration flags at call time and picks which rows appear, putting null in the slot
 * of a hidden row so positions stay fixed. Rows that never change are lazy properties built once
 * on first use. The account and store rows are rebuilt by suspend functions on each call, because
 * their text and icon come from user and newsstand data. trackProfileScreenEvent stands apart and
 * records the screen view.
 */
package com.calnovo.baseapplication.user.presentation.presenter

import android.util.SparseArray
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor
import com.calnovo.baseapplication.settings.domain.SettingsInteractor
import com.calnovo.baseapplication.user.presentation.profile.view.fragment.ProfileSection
import ia.CalnovoAnalyticsRepository
import javax.inject.Inject
import od.ConfigurationRepository
import od.RegionsRepository
import pd.ResourcesRepository
import qd.UserRepository
import vd.CoroutineDispatchers
import xb.AppNavigator
import zc.ProfileIcon
import zc.ProfileItem
import zc.ProfileRow
import zc.ProfileView

/**
 * Presents the profile menu; view, settingsInteractor and coroutineDispatchers only reach the base
 * presenter, except that the favorites action also captures view and reads it when clicked.
 */
class ProfilePresenter @Inject constructor(
        view: ProfileView,
        private val resourcesRepository: ResourcesRepository,
        private val userRepository: UserRepository,
        private val newsstandsInteractor: NewsstandsInteractor,
        private val configurationRepository: ConfigurationRepository,
        settingsInteractor: SettingsInteractor,
        private val calnovoAnalyticsRepository: CalnovoAnalyticsRepository,
        private val appNavigator: AppNavigator,
        private val regionsRepository: RegionsRepository,
        coroutineDispatchers: CoroutineDispatchers) : BasePresenter(view, appNavigator, configurationRepository, settingsInteractor, calnovoAnalyticsRepository, coroutineDispatchers) {

    /**
     * No screen id is supplied to the base presenter for this screen.
     */
    override val screenId: Int? = null

    /**
     * Shown in the first slot when the user is logged out; unlike most rows it records no
     * analytics click before opening sign-in.
     */
    private val signInItem: ProfileItem by lazy {
        ProfileRow(title = resourcesRepository.getString(R.string.profile_signin),
                icon = ProfileIcon.Resource(R.drawable.ic_account),
                action = {
                    appNavigator.navigateToSignInForResult(
                            context = resourcesRepository.getString(R.string.start_reading),
                            sourceScreen = resourcesRepository.getString(R.string.an_value_payment_info_source_screen_settings)
                    )
                })
    }

    /**
     * Same title and destination as paymentProfileItem with a different icon; getItems can show
     * both at once when the user is logged in, migration is enabled and Google is not the only
     * IAP.
     */
    private val giapMigrationInfoItem: ProfileItem by lazy {
        ProfileRow(title = resourcesRepository.getString(R.string.profile_paymentinformation),
                icon = ProfileIcon.Resource(R.drawable.ic_restore_purchases),
                action = {
                    appNavigator.navigateToPaymentSummary(
                            sourceScreen= resourcesRepository.getString(R.string.an_value_payment_info_source_screen_settings)
                    )
                })
    }

    private val paymentProfileItem: ProfileItem by lazy {
        ProfileRow(title = resourcesRepository.getString(R.string.profile_paymentinformation),
                icon = ProfileIcon.Resource(R.drawable.ic_subscriptions),
                action = {
                    appNavigator.navigateToPaymentSummary(
                            sourceScreen= resourcesRepository.getString(R.string.an_value_payment_info_source_screen_settings)
                    )
                })
    }

    /**
     * Login state is checked when the row is clicked, not when the list is built, so a stale list
     * still routes a logged-out user to sign-in.
     */
    private val restorePurchasesItem: ProfileItem by lazy {
        ProfileRow(title = resourcesRepository.getString(R.string.profile_restore_purchases),
                icon = ProfileIcon.Resource(R.drawable.ic_restore_purchases),
                action = {
                    trackClick(R.string.an_click_restore_purchases)
                    if (userRepository.isUserLogged()) {
                        appNavigator.navigateToRestorePurchases()
                    } else {
                        appNavigator.navigateToSignInForResult(
                                context = resourcesRepository.getString(R.string.start_reading),
                                sourceScreen = resourcesRepository.getString(R.string.an_value_payment_info_source_screen_settings)
                        )
                    }
                })
    }

    /**
     * The analytics attributes are keyed by string resource id, and view.sourceScreen is read at
     * click time.
     */
    private val favoritesItem: ProfileItem by lazy {
        ProfileRow(title = resourcesRepository.getString(R.string.profile_favorites),
                icon = ProfileIcon.Resource(R.drawable.ic_favorite),
                action = {
                    val attributesMap = SparseArray<String>()
                    attributesMap.put(R.string.an_storefront, view.sourceScreen)
                    trackClick(R.string.an_click_favorites_list, attributesMap)
                    appNavigator.navigateToFollowedList("followed_publications",
                            resourcesRepository.getString(R.string.profile_favorites),
                            "issue", 0, userRepository.userId, true)
                })
    }

    /**
     * Preferences, support and about share one pattern: track the click, then ask the base
     * presenter to open a section, reusing the row title as the screen title.
     */
    private val preferencesItem: ProfileItem by lazy {
        ProfileRow(title = resourcesRepository.getString(R.string.profile_preferences),
                icon = ProfileIcon.Resource(R.drawable.ic_settings),
                action = {
                    trackClick(R.string.an_click_preferences)
                    navigateToScreen(resourcesRepository.getString(R.string.profile_preferences), ProfileSection.PREFERENCES)
                })
    }

    private val supportItem: ProfileItem by lazy {
        ProfileRow(title = resourcesRepository.getString(R.string.profile_support),
                icon = ProfileIcon.Resource(R.drawable.ic_help),
                action = {
                    trackClick(R.string.an_click_support)
                    navigateToScreen(resourcesRepository.getString(R.string.profile_support), ProfileSection.SUPPORT)
                })
    }

    private val aboutItem: ProfileItem by lazy {
        ProfileRow(title = resourcesRepository.getString(R.string.profile_about),
                icon = ProfileIcon.Resource(R.drawable.ic_info),
                action = {
                    trackClick(R.string.an_click_about)
                    navigateToScreen(resourcesRepository.getString(R.string.profile_about), ProfileSection.ABOUT)
                })
    }

    /**
     * Returns country first and language second. For example "en_US" gives ("US", "en") and
     * "de_DE_x" gives ("DE", "de"), since extra parts are ignored. A locale with no underscore,
     * such as "en", gives two empty strings.
     */
    private fun getCountryAndLanguageCodeFromLocale(locale: String): Pair<String, String> {
        var countryCode = ""
        var languageCode = ""
        if (locale.contains("_")) {
            val localeParts = locale.split("_".toRegex()).toTypedArray()
            countryCode = localeParts[1]
            languageCode = localeParts[0]
        }
        return countryCode to languageCode
    }

    /**
     * Fetches the current newsstand on each call and passes its country then language code to the
     * regions repository, wrapping the returned URL as a remote icon.
     */
    private suspend fun getNewsstandIcon(): ProfileIcon {
        val newsstand = newsstandsInteractor.getCurrentNewsstand()
        val countryAndLanguage = getCountryAndLanguageCodeFromLocale(newsstand.localeCode)
        val newsstandLogoUrl = regionsRepository.getRegionLogoUrl(countryAndLanguage.first, countryAndLanguage.second)
        return ProfileIcon.Remote(newsstandLogoUrl)
    }

    private suspend fun getNewsstandName(): String {
        val newsstand = newsstandsInteractor.getCurrentNewsstand()
        return newsstand.name
    }

    /**
     * Returns null when the store is disabled, which leaves an empty last slot in getItems.
     * Otherwise it suspends to resolve the newsstand name and icon before building the row, and
     * each of those helpers fetches the current newsstand separately.
     */
    private suspend fun getStoreItem(): ProfileItem? {
        if (!configurationRepository.isStoreEnabled()) return null

        return ProfileRow(
                title = resourcesRepository.getString(R.string.profile_store),
                subtitle = getNewsstandName(),
                icon = getNewsstandIcon(),
                action = {
                    trackClick(R.string.an_click_international_stores)
                    appNavigator.navigateToInternationalStore()
                })
    }


    /**
     * A user with a social account sees the generic account label; any other user sees their email
     * as the row title.
     */
    private suspend fun getUserProfileItemTitle(): String {
        return if (hasSocialAccount()) resourcesRepository.getString(R.string.profile_account)
        else getEmail()
    }

    /**
     * True only with Google IAP on and both Amazon and carrier IAP off. With Google and Amazon
     * both on it is false, so the payment row is shown.
     */
    private fun isOnlyGoogleIapSupported() =
            configurationRepository.isGoogleIapEnabled() &&
                    !configurationRepository.isAmazonIapEnabled() &&
                    !configurationRepository.isCarrierIapEnabled()

    /**
     * Built fresh on each getItems call so the title follows the current account.
     */
    private suspend fun userProfileItem(): ProfileItem {
        return ProfileRow(
                title = getUserProfileItemTitle(),
                icon = ProfileIcon.Resource(R.drawable.ic_account),
                action = {
                    trackClick(R.string.an_click_user_profile)
                    navigateToScreen(resourcesRepository.getString(R.string.profile_account), ProfileSection.ACCOUNT)
                })
    }

    /**
     * Slots are fixed: account or sign-in, migration, payment, favorites, preferences, support,
     * about, store. Login is read once here, so a logged-out user gets [signIn, null, null, null,
     * preferences, support, about, store or null]. A logged-in user with migration on and Google
     * as the only IAP gets the migration row and a null payment slot. Newsstand-only mode hides
     * the migration and payment rows whatever the login state.
     */
    override suspend fun getItems(): List<ProfileItem?> {

        val isUserLogged = userRepository.isUserLogged()
        val newsstandOnlyEnabled = configurationRepository.isNewsstandOnly()

        return listOf<ProfileItem?>(
                if (isUserLogged) userProfileItem() else signInItem,

                if (newsstandOnlyEnabled) null
                else (if (isUserLogged) if (configurationRepository.isGiapMigrationEnabled()) giapMigrationInfoItem
                else null else null),

                if (newsstandOnlyEnabled) null
                else (if (isUserLogged) if (!isOnlyGoogleIapSupported()) paymentProfileItem
                else null else null),

                if (isUserLogged) if (configurationRepository.isFavoritesEnabled()) favoritesItem
                else null else null,
                preferencesItem,
                supportItem,
                aboutItem,
                getStoreItem()
        )
    }

    /**
     * Kept out of getItems, so the caller decides when the screen view is recorded.
     */
    fun trackProfileScreenEvent() {
        calnovoAnalyticsRepository.trackScreen(R.string.an_more, R.string.an_screen_profile)
    }
}
