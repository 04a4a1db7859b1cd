package ra

import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.domain.model.external.MeteredPaywallInfo
import javax.inject.Inject

/**
 * Opens the issue profile's articles and issues in the reader SDK and cancels its downloads.
 */
class CalnovoSdkRepository @Inject constructor() {

    fun openArticle(articleId: Int, publicationId: Int, meteredPaywallInfo: MeteredPaywallInfo?) =
        CalnovoPro.sdk().openArticle(articleId, issueId = 0, publicationId, meteredPaywallInfo)

    fun openReader(issueId: Int) = CalnovoPro.sdk().openIssue(issueId)

    fun cancelDownload(issueId: Int) = CalnovoPro.sdk().library.cancelDownload(issueId)
}
