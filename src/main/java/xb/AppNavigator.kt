/*
 * Starts the app's screens from the injected Activity and passes arguments as Intent extras keyed
 * by the companion constants, so each target screen must read the same keys. Every navigation goes
 * through start except sign-in, which uses startActivityForResult. Its result therefore returns to
 * the calling Activity under the given request code, which is 1001 by default.
 */
package xb

import android.app.Activity
import android.content.Intent
import com.calnovo.baseapplication.newsstands.presentation.InternationalStoresActivity
import com.calnovo.baseapplication.user.presentation.profile.view.activity.ProfileSectionActivity
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.baseapplication.user.presentation.view.activity.FollowedListActivity
import com.calnovo.baseapplication.user.presentation.view.activity.PaymentSummaryActivity
import com.calnovo.baseapplication.user.presentation.view.activity.RestorePurchasesActivity
import com.calnovo.baseapplication.user.presentation.view.activity.SyncLibraryActivity
import javax.inject.Inject

/**
 * Opens the app's screens from the current Activity; each screen reads its arguments from the
 * Intent extras named in the companion.
 */
class AppNavigator @Inject constructor(private val activity: Activity) {

    /**
     * Builds an explicit Intent for target and lets the caller add extras in the lambda; by
     * default the lambda adds none.
     */
    private fun start(target: Class<out Activity>, extras: Intent.() -> Unit = {}) =
        activity.startActivity(Intent(activity, target).apply(extras))

    fun navigateToSyncLibrary() = start(SyncLibraryActivity::class.java)

    /**
     * Here context is a plain string sent under EXTRA_SIGN_IN_CONTEXT, not an Android Context.
     */
    fun navigateToSignInForResult(context: String, sourceScreen: String, requestCode: Int = SIGN_IN_REQUEST_CODE) {
        val intent = Intent(activity, AuthenticationActivity::class.java)
            .putExtra(EXTRA_SIGN_IN_CONTEXT, context)
            .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
        activity.startActivityForResult(intent, requestCode)
    }

    fun navigateToPaymentSummary(sourceScreen: String) =
        start(PaymentSummaryActivity::class.java) { putExtra(EXTRA_SOURCE_SCREEN, sourceScreen) }

    fun navigateToRestorePurchases() = start(RestorePurchasesActivity::class.java)

    /**
     * Passes six extras; page and userId go in as Int and isFollowedList as Boolean, so the
     * receiver must read them with the matching typed getters.
     */
    fun navigateToFollowedList(listCode: String, title: String, itemType: String, page: Int, userId: Int, isFollowedList: Boolean) =
        start(FollowedListActivity::class.java) {
            putExtra(EXTRA_LIST_CODE, listCode)
            putExtra(EXTRA_TITLE, title)
            putExtra(EXTRA_ITEM_TYPE, itemType)
            putExtra(EXTRA_PAGE, page)
            putExtra(EXTRA_USER_ID, userId)
            putExtra(EXTRA_IS_FOLLOWED_LIST, isFollowedList)
        }

    fun navigateToInternationalStore() = start(InternationalStoresActivity::class.java)

    /**
     * [screen] is the name of a ProfileSection or ProfileScreen entry.
     */
    fun navigateToProfileScreen(title: String, screen: String) =
        start(ProfileSectionActivity::class.java) {
            // EXTRA_TITLE is also used by navigateToFollowedList, so both targets read their title
            // from the same key.
            putExtra(EXTRA_TITLE, title)
            putExtra(EXTRA_SCREEN, screen)
        }

    /**
     * Keys are public so target screens can read the extras; each value equals its constant's own
     * name.
     */
    companion object {
        const val SIGN_IN_REQUEST_CODE = 1001
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_SCREEN = "EXTRA_SCREEN"
        const val EXTRA_SOURCE_SCREEN = "EXTRA_SOURCE_SCREEN"
        const val EXTRA_SIGN_IN_CONTEXT = "EXTRA_SIGN_IN_CONTEXT"
        const val EXTRA_LIST_CODE = "EXTRA_LIST_CODE"
        const val EXTRA_ITEM_TYPE = "EXTRA_ITEM_TYPE"
        const val EXTRA_PAGE = "EXTRA_PAGE"
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_IS_FOLLOWED_LIST = "EXTRA_IS_FOLLOWED_LIST"
    }
}
