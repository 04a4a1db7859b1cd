// Stand-in for the Branch deep-link SDK (outside library): a link that opened the app waits here
// until the next session starts, and is handed to that session's listener once.
package sf

import org.json.JSONObject

object Branch {

    fun interface BranchListener {
        fun onInitFinished(json: JSONObject?, error: Exception?)
    }

    private var pendingDeepLink: String? = null

    /** Records the link the app was opened with (an intent's data, or a test). */
    fun setPendingDeepLink(url: String?) {
        pendingDeepLink = url
    }

    fun initSession(listener: BranchListener? = null) {
        val url = pendingDeepLink
        pendingDeepLink = null
        listener?.onInitFinished(url?.let { JSONObject().put("deeplink_url", it) }, null)
    }
}
