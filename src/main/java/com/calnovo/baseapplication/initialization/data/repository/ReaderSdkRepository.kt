/*
 * Implements ReaderSdk by configuring and starting the CalnovoPro reader for the app. A lazily
 * built configuration builder reads reader and app settings and wires the reader's conversion-box,
 * paywall-button and metered-banner callbacks. Each callback opens an app screen from the
 * Application context, and the first two also log a CTA analytics event. initializeReader passes
 * the built configuration, API credentials and optional language service to CalnovoPro.initialize
 * and then routes download notifications to home tabs. Trackers added through addAnalyticTracker
 * go into the same builder, so they must be added before initializeReader calls build().
 */
package com.calnovo.baseapplication.initialization.data.repository

import android.app.Application
import android.content.Intent

import com.audiencemedia.app2330.R
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.issue.domain.SharingRepositoryInteractor
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences

import ea.Analytics

import fa.AnalyticsTracker

import gf.ShareStoryListener

import jb.ReaderSdk

import nd.PaywallType
import nd.PaywallTypeResolver

import qb.IssueViewData

import qd.UserManagerRepository

import ra.ReaderConfigurationRepository

import od.ConfigurationRepository

import pd.ResourcesRepository

import wd.asCredential

import javax.inject.Inject

class ReaderSdkRepository

    /**
     * firebaseNaturalLanguage defaults to null and is passed to CalnovoPro.initialize as it is.
     */
    @Inject constructor(
    private val application: Application,
    private val userManagerRepository: UserManagerRepository,
    private val readerConfigurationRepository: ReaderConfigurationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    private val sharingRepositoryInteractor: SharingRepositoryInteractor,
    private val firebaseNaturalLanguage: FirebaseNaturalLanguage? = null
) : ReaderSdk {

    // Evaluated once on first access, so the settings and the share listener are read at that
    // moment and later configuration changes do not reach this builder.
    override val readerConfiguration: CalnovoConfiguration.Builder by lazy {
        CalnovoConfiguration.Builder(application)
            .enableBookmark(true)
            .enableNotifications(true)
            .enableTTS(true)
            .allowMobileDataDownloads(readerConfigurationRepository.canDownloadUsingCellular())
            .enableThumbnailsNavigation(readerConfigurationRepository.shouldEnableThumbnailNavigation())
            .setDefaultReaderMode(readerConfigurationRepository.getDefaultReadingModeForReaderSDK())
            .setDefaultAutoDeleteMode(readerConfigurationRepository.getAutoDeleteMode())
            .enablePdfMode(configurationRepository.isPdfModeEnabled())
            .enableTextMode(configurationRepository.isTextModeEnable())
            .enableShareStoryLink(shareArticleListener)
            .enableConversionBoxAction { _, articleInformationEntity, openReader ->
                startMagazineProfileFromConvertBox(
                    articleInformationEntity.issueId,
                    articleInformationEntity.publicationId,
                    openReader
                )
                // The reader decides openReader, and the event records paywall false and the
                // article's own featured flag.
                trackClickCTAArticleReader(
                    articleInformationEntity.publicationId,
                    articleInformationEntity.issueId,
                    articleInformationEntity.id,
                    articleInformationEntity.title,
                    articleInformationEntity.publicationName,
                    resourcesRepository.getString(R.string.an_screen_article_reader),
                    openReader,
                    paywall = false,
                    isFeaturedArticle = articleInformationEntity.isFeaturedArticle
                )
            }
            .enablePaywallConversionButtonAction { _, articleInformationEntity ->
                startMagazineProfileFromConvertBox(
                    articleInformationEntity.issueId,
                    articleInformationEntity.publicationId,
                    openReader = false
                )
                // This path never opens the reader, so the destination is the issue profile;
                // featured is always logged as false here.
                trackClickCTAArticleReader(
                    articleInformationEntity.publicationId,
                    articleInformationEntity.issueId,
                    articleInformationEntity.id,
                    articleInformationEntity.title,
                    articleInformationEntity.publicationName,
                    resourcesRepository.getString(R.string.an_screen_article_reader),
                    openReader = false,
                    paywall = true,
                    isFeaturedArticle = false
                )
            }
            .enableMeteredPaywallBannerAction { _, publicationId, issueId ->
                val paywallType: PaywallType = PaywallTypeResolver().resolve(configurationRepository)
                // The paywall type is resolved on each tap from current configuration: Metered
                // opens the profile with a metered origin, Aycr opens the subscription page, and
                // any other type does nothing.
                if (paywallType is PaywallType.Metered) {
                    startMagazineProfileFromMeteredPaywallConvertBox(issueId, publicationId)
                } else if (paywallType is PaywallType.Aycr) {
                    startAycrSubscriptionPage(issueId, publicationId)
                }
            }
    }

    // Builds a new Intent on each read, so every download pending-intent setter gets its own
    // instance; the tab id comes from the SDK's R, unlike profileIntent.
    private val libraryIntent: Intent
        get() {
            val intent = Intent(application, HomeActivity::class.java)
            intent.putExtra("TAB_MENU_ID_EXTRA", com.calnovo.sdk.R.id.menu_read)
            return intent
        }

    // Opens the profile tab; only the paused-on-mobile-data notification uses it.
    private val profileIntent: Intent
        get() = Intent(application, HomeActivity::class.java).putExtra("TAB_MENU_ID_EXTRA", R.id.menu_profile)

    // Story links use the story link listener; without a story link URL, plain sharing is used
    private val shareArticleListener: ShareStoryListener?
        get() = if (configurationRepository.isSharingEnabled() && configurationRepository.isStoryLinkEnabled() && configurationRepository.getStoryLinkUrl().isNotEmpty() && !configurationRepository.isStoryLinkRestricted()) {
            // This branch requires sharing on, story link on, a non-empty URL and no restriction.
            // With sharing and story link on but an empty URL, the next branch uses plain sharing.
            // Any other mix, such as sharing off, or a non-empty URL with the restriction on,
            // gives null.
            sharingRepositoryInteractor.getSharingRepository().storyLinkListener
        } else if (configurationRepository.isSharingEnabled() && configurationRepository.isStoryLinkEnabled() && configurationRepository.getStoryLinkUrl().isEmpty()) {
            sharingRepositoryInteractor.getSharingRepository().sharingListener
        } else {
            null
        }

    // Rebuilt on every read; initializeReader reads it once, so the newsstand id is taken at
    // initialization time.
    private val calnovoApiConfiguration: CalnovoApiConfiguration
        get() = CalnovoApiConfiguration(
            resourcesRepository.getString(R.string.zenith_client_id).asCredential(),
            resourcesRepository.getString(R.string.zenith_client_secret).asCredential(),
            userManagerRepository.getNewsstandId(),
            resourcesRepository.getInt(R.integer.zenith_application_id),
            resourcesRepository.getInt(R.integer.zenith_project_id),
            resourcesRepository.getString(R.string.zenith_host)
        )

    private fun startAycrSubscriptionPage(issueId: Int, publicationId: Int) {
        val intent = Intent()
        // The target is named by class-name string rather than a class reference; if no activity
        // matches, startActivity throws ActivityNotFoundException.
        intent.setClassName(
            application,
            "com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingActivity"
        )
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("EXTRA_ISSUE_ID", issueId)
        intent.putExtra("EXTRA_PUBLICATION_ID", publicationId)
        application.startActivity(intent)
    }

    private fun startMagazineProfileFromConvertBox(
        issueId: Int,
        publicationId: Int,
        openReader: Boolean
    ) {
        val intent = Intent(application, MagazineProfileActivity::class.java)
        // Only the issue and publication ids are known here; the other three IssueViewData fields
        // stay null.
        intent.putExtra(
            "EXTRA_ISSUE_VIEW",
            IssueViewData(issueId, publicationId, null, null, null)
        )
        // The extra is added only when true, so the false case leaves it absent.
        if (openReader) {
            intent.putExtra("EXTRA_OPEN_READER", true)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    private fun startMagazineProfileFromMeteredPaywallConvertBox(issueId: Int, publicationId: Int) {
        val intent = Intent(application, MagazineProfileActivity::class.java)
        intent.putExtra(
            "EXTRA_ISSUE_VIEW",
            IssueViewData(issueId, publicationId, null, null, null)
        )
        // Unlike the conversion-box path, this adds an origin extra naming the article-counter CTA
        // as the source screen.
        intent.putExtra(
            "EXTRA_PARAM_ORIGIN",
            resourcesRepository.getString(com.calnovo.sdk.R.string.zsdk_an_value_sourcescreen_article_counter_cta)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    private fun trackClickCTAArticleReader(
        publicationId: Int,
        issueId: Int,
        articleId: Int,
        articleName: String,
        publicationName: String,
        sourceScreen: String,
        openReader: Boolean,
        paywall: Boolean,
        isFeaturedArticle: Boolean
    ) {
        // Keys are resolved from string resources, some from the app's R and some from the SDK's
        // R; every value is stored as a String.
        val params = java.util.HashMap<String, String>()
        params[resourcesRepository.getString(R.string.an_param_publication_id)] =
            publicationId.toString()
        params[resourcesRepository.getString(R.string.an_param_issue_id)] = issueId.toString()
        params[resourcesRepository.getString(R.string.an_param_article_id)] = articleId.toString()
        params[resourcesRepository.getString(com.calnovo.sdk.R.string.an_param_article_name)] =
            articleName
        params[resourcesRepository.getString(com.calnovo.sdk.R.string.an_param_publication_name)] =
            publicationName
        params[resourcesRepository.getString(com.calnovo.sdk.R.string.an_param_source_screen)] =
            sourceScreen
        // The destination follows openReader: the issue reader when true, otherwise the issue
        // profile.
        if (openReader) {
            params[resourcesRepository.getString(R.string.an_param_dest_screen)] =
                resourcesRepository.getString(R.string.an_screen_issue_reader)
        } else {
            params[resourcesRepository.getString(R.string.an_param_dest_screen)] =
                resourcesRepository.getString(R.string.an_screen_issue_profile)
        }
        // Booleans are logged as "true" or "false". For example, a paywall-button tap gives
        // paywall "true", featured "false" and the issue-profile destination.
        params[resourcesRepository.getString(R.string.an_param_paywall)] = paywall.toString()
        params[resourcesRepository.getString(R.string.an_param_featured_article)] =
            isFeaturedArticle.toString()
        val eventName = resourcesRepository.getString(R.string.an_click_cta)
        Analytics.trackEvent(eventName, params)
    }

    override fun addAnalyticTracker(anTracker: AnalyticsTracker) {
        // Adds to the lazy builder, so the tracker only takes part if this runs before
        // initializeReader builds the configuration.
        readerConfiguration.addTracker(anTracker)
    }

    override fun initializeReader() {
        with(CalnovoPro) {
            initialize(
                application,
                calnovoApiConfiguration,
                readerConfiguration.build(),
                firebaseNaturalLanguage
            )
            // The completed, error, progress and no-internet download notifications all open the
            // library tab; only paused-on-mobile-data (below) opens the profile tab.
            sdk().engine.setDownloadCompletedPendingIntent(libraryIntent)
            sdk().engine.setDownloadErrorPendingIntent(libraryIntent)
            sdk().engine.setDownloadProgressPendingIntent(libraryIntent)
            sdk().engine.setDownloadPausedMobileDataPendingIntent(profileIntent)
            sdk().engine.setDownloadPausedNoInternetPendingIntent(libraryIntent)
        }
    }

    // Hands the action to the SDK preferences together with the archive button label and the
    // archived-successfully message resource ids; the action receives the SDK's issue identifier.
    override fun setThankYouCallbackAction(action: (sdkIssueIdentifier: CalnovoProPreferences.IssueViewIdentifier) -> Unit) {
        CalnovoPro.sdk().preferences.setThankYouForReadingButtonAction(
            R.string.archive_this_issue,
            action,
            R.string.archived_successfully
        )
    }
}
