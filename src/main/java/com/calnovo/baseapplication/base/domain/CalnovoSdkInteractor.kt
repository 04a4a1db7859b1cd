package com.calnovo.baseapplication.base.domain

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import gf.ArticleOrigin
import javax.inject.Inject
import ra.ReaderConfigurationRepository

/**
 * The reader SDK's preferences as it currently uses them, and opening stories: an article in the
 * reader, an external story's URL in whatever app views it (ACTION_VIEW).
 */
class CalnovoSdkInteractor @Inject constructor(
    private val application: Application,
    private val readerConfigurationRepository: ReaderConfigurationRepository,
) {

    fun allowMobileDataDownloads(): Boolean = CalnovoPro.sdk().preferences.allowMobileDataDownloads

    fun enableThumbnailsNavigation(): Boolean = CalnovoPro.sdk().preferences.thumbnailsNavigation

    /**
     * The reader uses the mode at once; the saved one is its default from the next start on.
     */
    fun saveAutoDeleteMode(autoDeleteMode: AutoDeleteMode) {
        CalnovoPro.sdk().preferences.autoDeleteMode = autoDeleteMode
        readerConfigurationRepository.saveAutoDeleteMode(autoDeleteMode)
    }

    fun getAutoDeleteMode(): AutoDeleteMode = CalnovoPro.sdk().preferences.autoDeleteMode

    fun openArticle(issueId: Int, articleId: Int, origin: ArticleOrigin, exploreTab: String?, meteredPaywallSourceScreen: String) =
        CalnovoPro.sdk().openArticle(
            articleId,
            issueId,
            isFeaturedArticle = origin == ArticleOrigin.EXPLORE,
            sourceScreen = meteredPaywallSourceScreen,
            exploreTab = exploreTab,
        )

    /**
     * Throws when the story has no URL, so the caller's error path runs.
     */
    fun openExternalArticle(title: String, storyUrl: String?, @Suppress("UNUSED_PARAMETER") author: String?) {
        require(!storyUrl.isNullOrBlank()) { "The story \"$title\" has no URL" }
        application.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(storyUrl))
                .putExtra(Intent.EXTRA_TITLE, title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
