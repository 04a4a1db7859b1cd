/*
 * Builds plain text for sharing an article or an issue and hands it to the system share chooser.
 */
package ff

import android.app.Application
import android.content.Context
import android.content.Intent
import com.audiencemedia.app2330.R
import gf.MagazineShareData
import gf.ShareStoryListener
import javax.inject.Inject
import od.ConfigurationRepository

class SharingRepository @Inject constructor(
    private val application: Application,
    private val configurationRepository: ConfigurationRepository,
) {

    /**
     * A story link joins the configured base URL, with trailing slashes removed, to the article
     * id. For example, base site/ and id 42 give site/42 on the line after the title.
     */
    val storyLinkListener: ShareStoryListener? = ShareStoryListener { context, article ->
        send(context, "${article.title}\n${configurationRepository.getStoryLinkUrl().trimEnd('/')}/${article.id}")
    }

    /**
     * Shares the title and publication name only, with no link.
     */
    val sharingListener: ShareStoryListener? = ShareStoryListener { context, article ->
        send(context, "${article.title} - ${article.publicationName}")
    }

    fun share(data: MagazineShareData) = send(application, "${data.publicationName} - ${data.issueName}")

    /**
     * NEW_TASK lets the chooser start from the application context that share passes in.
     */
    private fun send(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(
            Intent.createChooser(send, context.getString(R.string.share_with)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}
