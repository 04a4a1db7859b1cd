// Stand-in for the Calnovo reader SDK (outside library): its entry point. It holds what the app
// configured, keeps the library in memory and "opens" issues and articles in one plain reader
// screen. Opening needs a network unless the issue is downloaded.
package com.calnovo.sdk

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Toast
import com.calnovo.sdk.domain.model.external.ArticleInformationEntity
import com.calnovo.sdk.domain.model.external.MeteredPaywallInfo
import com.calnovo.sdk.presentation.reader.ReaderActivity
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import java.io.IOException

object CalnovoPro {
    private var sdk: CalnovoProSdk? = null

    /** Each start of the app begins with an empty library, as the SDK keeps it in memory. */
    fun initialize(
        application: Application,
        apiConfiguration: CalnovoApiConfiguration,
        configuration: CalnovoConfiguration,
        @Suppress("UNUSED_PARAMETER") naturalLanguage: FirebaseNaturalLanguage?,
    ) {
        sdk = CalnovoProSdk(application, apiConfiguration, configuration)
    }

    fun sdk(): CalnovoProSdk = checkNotNull(sdk) { "CalnovoPro.initialize has not been called" }
}

class CalnovoProSdk(
    private val application: Application,
    val apiConfiguration: CalnovoApiConfiguration,
    val configuration: CalnovoConfiguration,
) {
    class Engine {
        internal var downloadCompleted: Intent? = null
        internal var pausedMobileData: Intent? = null
        private val kept = mutableMapOf<String, Intent>()

        fun setDownloadCompletedPendingIntent(intent: Intent) { downloadCompleted = intent }
        fun setDownloadErrorPendingIntent(intent: Intent) { kept["error"] = intent }
        fun setDownloadProgressPendingIntent(intent: Intent) { kept["progress"] = intent }
        fun setDownloadPausedMobileDataPendingIntent(intent: Intent) { pausedMobileData = intent }
        fun setDownloadPausedNoInternetPendingIntent(intent: Intent) { kept["paused_no_internet"] = intent }
    }

    val engine = Engine()
    val preferences = CalnovoProPreferences(configuration)
    val library = CalnovoLibrary(::notifyDownloaded, ::mayDownload)

    val readMode: ReadMode
        get() = if (configuration.textMode && (configuration.defaultReadMode == ReadMode.TEXT || !configuration.pdfMode)) {
            ReadMode.TEXT
        } else {
            ReadMode.PDF
        }

    fun openIssue(issueId: Int) {
        requireNetworkOrDownload(issueId)
        track("open_issue", "issue_id" to "$issueId")
        start(Intent().putExtra(ReaderActivity.EXTRA_ISSUE_ID, issueId))
    }

    fun openArticle(
        articleId: Int,
        issueId: Int,
        publicationId: Int = library.issue(issueId)?.publicationId ?: 0,
        meteredPaywallInfo: MeteredPaywallInfo? = null,
        isFeaturedArticle: Boolean = false,
        sourceScreen: String? = null,
        exploreTab: String? = null,
    ) {
        requireNetworkOrDownload(issueId)
        track(
            "open_article",
            "article_id" to "$articleId", "issue_id" to "$issueId",
            "source_screen" to sourceScreen.orEmpty(), "explore_tab" to exploreTab.orEmpty(),
        )
        start(
            Intent()
                .putExtra(ReaderActivity.EXTRA_ARTICLE_ID, articleId)
                .putExtra(ReaderActivity.EXTRA_ISSUE_ID, issueId)
                .putExtra(ReaderActivity.EXTRA_PUBLICATION_ID, publicationId)
                .putExtra(ReaderActivity.EXTRA_FEATURED, isFeaturedArticle)
                .putExtra(ReaderActivity.EXTRA_CTA_TEXT, meteredPaywallInfo?.ctaText)
                .putExtra(ReaderActivity.EXTRA_CTA_URL, meteredPaywallInfo?.ctaUrl)
        )
    }

    fun conversionBoxClicked(context: Context, article: ArticleInformationEntity, openReader: Boolean) {
        configuration.conversionBoxAction?.invoke(context, article, openReader)
    }

    fun paywallButtonClicked(context: Context, article: ArticleInformationEntity) {
        configuration.paywallButtonAction?.invoke(context, article)
    }

    fun meteredBannerClicked(context: Context, publicationId: Int, issueId: Int) {
        configuration.meteredBannerAction?.invoke(context, publicationId, issueId)
    }

    fun thankYouForReading(context: Context, issue: CalnovoProPreferences.IssueViewIdentifier) {
        val thankYou = preferences.thankYouAction ?: return
        thankYou.action(issue)
        Toast.makeText(context, thankYou.confirmation, Toast.LENGTH_SHORT).show()
    }

    @Suppress("DEPRECATION")
    private fun requireNetworkOrDownload(issueId: Int) {
        val connected = application.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
        if (!connected && library.issue(issueId)?.downloaded != true) {
            throw IOException("No network to open issue $issueId")
        }
    }

    private fun start(intent: Intent) {
        application.startActivity(
            intent.setClass(application, ReaderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun track(event: String, vararg params: Pair<String, String>) {
        configuration.trackers.forEach { it.trackEvent(event, hashMapOf(*params)) }
    }

    /** On mobile data that the user has not allowed, a download waits, and a notification says so. */
    @Suppress("DEPRECATION")
    private fun mayDownload(issue: CalnovoLibrary.LibraryIssue): Boolean {
        val network = application.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo
        if (network?.type != ConnectivityManager.TYPE_MOBILE || preferences.allowMobileDataDownloads) return true
        engine.pausedMobileData?.let { notify(issue, it, android.R.drawable.stat_sys_warning) }
        return false
    }

    private fun notifyDownloaded(issue: CalnovoLibrary.LibraryIssue) {
        notify(issue, engine.downloadCompleted ?: return, android.R.drawable.stat_sys_download_done)
    }

    private fun notify(issue: CalnovoLibrary.LibraryIssue, intent: Intent, icon: Int) {
        if (!configuration.notifications) return
        val manager = application.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW))
        val content = PendingIntent.getActivity(application, issue.id, intent, PendingIntent.FLAG_IMMUTABLE)
        manager.notify(
            issue.id,
            android.app.Notification.Builder(application, CHANNEL)
                .setSmallIcon(icon)
                .setContentTitle(issue.name)
                .setContentIntent(content)
                .build(),
        )
    }

    private companion object {
        const val CHANNEL = "downloads"
    }
}
