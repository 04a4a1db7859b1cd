// Stand-in for the Calnovo reader SDK's reader screen (outside library): it names the issue or
// article it was opened with and offers the reader's call-to-action buttons.
package com.calnovo.sdk.presentation.reader

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calnovo.sdk.CalnovoLibrary
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.domain.model.external.ArticleInformationEntity

class ReaderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdk = CalnovoPro.sdk()
        val issueId = intent.getIntExtra(EXTRA_ISSUE_ID, 0)
        val issue = sdk.library.issue(issueId)
        val publicationId = intent.getIntExtra(EXTRA_PUBLICATION_ID, issue?.publicationId ?: 0)
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val message = TextView(this).also(layout::addView)
        fun button(label: CharSequence, onClick: () -> Unit) =
            layout.addView(Button(this).apply { text = label; setOnClickListener { onClick() } })

        if (intent.hasExtra(EXTRA_ARTICLE_ID)) {
            val article = ArticleInformationEntity(
                id = intent.getIntExtra(EXTRA_ARTICLE_ID, 0),
                issueId = issueId,
                publicationId = publicationId,
                title = "Article ${intent.getIntExtra(EXTRA_ARTICLE_ID, 0)}",
                publicationName = issue?.publicationName.orEmpty(),
                isFeaturedArticle = intent.getBooleanExtra(EXTRA_FEATURED, false),
            )
            val cta = intent.getStringExtra(EXTRA_CTA_TEXT)
            message.text = listOfNotNull(article.title, "Issue $issueId".takeIf { issueId != 0 }, cta, intent.getStringExtra(EXTRA_CTA_URL))
                .joinToString("\n")
            if (cta != null) button(cta) { sdk.meteredBannerClicked(this, publicationId, issueId) }
            button("Read the issue") { sdk.conversionBoxClicked(this, article, true) }
            button("Subscribe") { sdk.paywallButtonClicked(this, article) }
            if (sdk.configuration.bookmarks) {
                button("Bookmark") { sdk.library.addBookmark(CalnovoLibrary.Bookmark(article.id, article.title, issueId)) }
            }
            sdk.configuration.shareStoryListener?.let { listener -> button("Share") { listener.onShareStory(this, article) } }
        } else {
            message.text = listOfNotNull("Issue $issueId", issue?.name, sdk.readMode.name).joinToString("\n")
            sdk.preferences.thankYouAction?.let { thankYou ->
                button(getString(thankYou.buttonText)) {
                    sdk.thankYouForReading(this, CalnovoProPreferences.IssueViewIdentifier(issueId, publicationId))
                }
            }
        }
        setContentView(layout)
    }

    companion object {
        const val EXTRA_ISSUE_ID = "calnovo.issue_id"
        const val EXTRA_ARTICLE_ID = "calnovo.article_id"
        const val EXTRA_PUBLICATION_ID = "calnovo.publication_id"
        const val EXTRA_FEATURED = "calnovo.featured"
        const val EXTRA_CTA_TEXT = "calnovo.cta_text"
        const val EXTRA_CTA_URL = "calnovo.cta_url"
    }
}
