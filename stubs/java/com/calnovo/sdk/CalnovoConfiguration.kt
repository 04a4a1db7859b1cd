// Stand-in for the Calnovo reader SDK (outside library): the reader settings the app chooses at start.
package com.calnovo.sdk

import android.app.Application
import android.content.Context
import com.calnovo.sdk.domain.model.external.ArticleInformationEntity
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import fa.AnalyticsTracker
import gf.ShareStoryListener

class CalnovoConfiguration(
    val bookmarks: Boolean,
    val notifications: Boolean,
    val tts: Boolean,
    val mobileDataDownloads: Boolean,
    val thumbnailsNavigation: Boolean,
    val defaultReadMode: ReadMode,
    val defaultAutoDeleteMode: AutoDeleteMode,
    val pdfMode: Boolean,
    val textMode: Boolean,
    val shareStoryListener: ShareStoryListener?,
    val conversionBoxAction: ((Context, ArticleInformationEntity, Boolean) -> Unit)?,
    val paywallButtonAction: ((Context, ArticleInformationEntity) -> Unit)?,
    val meteredBannerAction: ((Context, Int, Int) -> Unit)?,
    val trackers: List<AnalyticsTracker>,
) {
    class Builder(@Suppress("UNUSED_PARAMETER") application: Application) {
        private var bookmarks = false
        private var notifications = false
        private var tts = false
        private var mobileDataDownloads = false
        private var thumbnailsNavigation = false
        private var defaultReadMode = ReadMode.PDF
        private var defaultAutoDeleteMode = AutoDeleteMode.NEVER
        private var pdfMode = true
        private var textMode = true
        private var shareStoryListener: ShareStoryListener? = null
        private var conversionBoxAction: ((Context, ArticleInformationEntity, Boolean) -> Unit)? = null
        private var paywallButtonAction: ((Context, ArticleInformationEntity) -> Unit)? = null
        private var meteredBannerAction: ((Context, Int, Int) -> Unit)? = null
        private val trackers = mutableListOf<AnalyticsTracker>()

        fun enableBookmark(enable: Boolean) = apply { bookmarks = enable }
        fun enableNotifications(enable: Boolean) = apply { notifications = enable }
        fun enableTTS(enable: Boolean) = apply { tts = enable }
        fun allowMobileDataDownloads(allow: Boolean) = apply { mobileDataDownloads = allow }
        fun enableThumbnailsNavigation(enable: Boolean) = apply { thumbnailsNavigation = enable }
        fun setDefaultReaderMode(mode: ReadMode) = apply { defaultReadMode = mode }
        fun setDefaultAutoDeleteMode(mode: AutoDeleteMode) = apply { defaultAutoDeleteMode = mode }
        fun enablePdfMode(enable: Boolean) = apply { pdfMode = enable }
        fun enableTextMode(enable: Boolean) = apply { textMode = enable }
        fun enableShareStoryLink(listener: ShareStoryListener?) = apply { shareStoryListener = listener }
        fun enableConversionBoxAction(action: (Context, ArticleInformationEntity, openReader: Boolean) -> Unit) =
            apply { conversionBoxAction = action }
        fun enablePaywallConversionButtonAction(action: (Context, ArticleInformationEntity) -> Unit) =
            apply { paywallButtonAction = action }
        fun enableMeteredPaywallBannerAction(action: (Context, publicationId: Int, issueId: Int) -> Unit) =
            apply { meteredBannerAction = action }
        fun addTracker(tracker: AnalyticsTracker) = apply { trackers += tracker }

        fun build() = CalnovoConfiguration(
            bookmarks, notifications, tts, mobileDataDownloads, thumbnailsNavigation,
            defaultReadMode, defaultAutoDeleteMode, pdfMode, textMode, shareStoryListener,
            conversionBoxAction, paywallButtonAction, meteredBannerAction, trackers.toList(),
        )
    }
}
