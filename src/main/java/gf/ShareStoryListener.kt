package gf

import android.content.Context
import com.calnovo.sdk.domain.model.external.ArticleInformationEntity

/**
 * Called by the reader when the user shares the article on screen.
 */
fun interface ShareStoryListener {
    fun onShareStory(context: Context, article: ArticleInformationEntity)
}
