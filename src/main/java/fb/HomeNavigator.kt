/*
 * Starts the home activity on a chosen tab, passing the tab's menu id as an extra and the tab's
 * request code for the result. CLEAR_TOP reuses a home activity already in the task and closes
 * whatever sits above it.
 */
package fb

import android.app.Activity
import android.content.Intent
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import javax.inject.Inject

class HomeNavigator @Inject constructor(private val activity: Activity) {

    fun navigateToTab(tab: Tab) {
        val intent = Intent(activity, HomeActivity::class.java)
            .putExtra(HomeActivity.TAB_MENU_ID_EXTRA, tab.menuId)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, tab.requestCode)
    }

    sealed class Tab(val menuId: Int, val requestCode: Int) {
        class Library(requestCode: Int) : Tab(com.calnovo.sdk.R.id.menu_read, requestCode)
    }
}
