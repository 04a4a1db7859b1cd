/*
 * Follows the app's start path from the launcher activity to Home, and the cases that turn it
 * aside. These are the offline and too-old-version dialogs, a pending deep link opened instead of
 * Home, and push extras that pick a Home tab. It also checks hooks the reader SDK gets at app
 * start, through notifications that open Home on a chosen tab, and how the remote user id sent
 * with analytics follows the configuration. Branch keeps its pending deep link in static state, so
 * tearDown clears it along with configuration overrides and recorded events.
 */
package com.calnovo.baseapplication

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.NetworkInfo.DetailedState
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import be.NewsstandsDatabaseRepository
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.AppTestSupport.app
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryFragment
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity
import com.calnovo.baseapplication.user.presentation.fragment.ProfileFragment
import com.calnovo.sdk.CalnovoLibrary.LibraryIssue
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences.IssueViewIdentifier
import com.calnovo.services.model.response.UserDto
import com.google.android.material.bottomnavigation.BottomNavigationView
import ee.PushNotificationHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import qd.UserManagerRepository
import sf.Branch
import stubs.analytics.AnalyticsBackEnd
import stubs.server.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() {
        ServerStandIn.configurationOverrides.clear()
        AnalyticsBackEnd.clear()
        Branch.setPendingDeepLink(null)
    }

    /**
     * Reads the alert's text from the platform's android.R.id.message view.
     */
    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun tabs(home: HomeActivity) = home.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation)

    private fun BottomNavigationView.titles() = (0 until menu.size()).map { menu.getItem(it).title.toString() }

    @Test
    fun normalStartReachesHomeWithThreeTabs() {
        val home = AppTestSupport.startToHome()
        val tabs = tabs(home)
        assertEquals(listOf("Explore", "Library", "Profile"), tabs.titles())
        assertEquals(R.id.menu_explore, tabs.selectedItemId)
    }

    @Test
    fun readerSdkIsSetUpAtAppStart() {
        // No activity is started first, so the SDK must already be set up by the application
        // itself.
        val sdk = CalnovoPro.sdk()
        sdk.library.add(LibraryIssue(5001, 101, "May 2024", "Coastal Living"))
        // After reading ends, the issue is archived in the SDK library.
        sdk.thankYouForReading(app, IssueViewIdentifier(5001, 101))
        assertTrue(sdk.library.issue(5001)!!.archived)

        sdk.openIssue(5001)
        assertTrue(AnalyticsBackEnd.events.any { it.name == "open_issue" })

        // A finished download posts one notification. Its PendingIntent's saved intent is launched
        // directly and must open Home on the read tab with LibraryFragment.
        sdk.library.download(listOf(5001))
        AppTestSupport.idleUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val home = AppTestSupport.launch(shadowOf(notification.contentIntent).savedIntent) as HomeActivity
        AppTestSupport.idleUntil { home.supportFragmentManager.findFragmentById(R.id.home_container) != null }
        assertEquals(com.calnovo.sdk.R.id.menu_read, tabs(home).selectedItemId)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_container) is LibraryFragment)
    }

    @Test
    fun downloadHeldBackOnMobileDataLeadsToProfile() {
        // A connected mobile network, with mobile-data downloads turned off, keeps the download
        // from starting.
        @Suppress("DEPRECATION")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED),
        )
        val sdk = CalnovoPro.sdk()
        sdk.preferences.allowMobileDataDownloads = false
        sdk.library.add(LibraryIssue(5002, 101, "June 2024", "Coastal Living"))
        sdk.library.download(listOf(5002))
        AppTestSupport.idleUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        assertFalse(sdk.library.issue(5002)!!.downloaded)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification for the held-back download opens Home on the profile tab instead.
        val home = AppTestSupport.launch(shadowOf(notification.contentIntent).savedIntent) as HomeActivity
        AppTestSupport.idleUntil { home.supportFragmentManager.findFragmentById(R.id.home_container) != null }
        assertEquals(R.id.menu_profile, tabs(home).selectedItemId)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_container) is ProfileFragment)
    }

    @Test
    fun offlineStartOffersRetryThatReachesHomeOnceOnline() {
        AppTestSupport.setNetwork(false)
        val splash = AppTestSupport.startApp()
        val dialog = AppTestSupport.awaitDialog() as AlertDialog
        assertEquals(app.getString(R.string.network_error), message(dialog))

        AppTestSupport.setNetwork(true)
        // Retry after going back online goes on to Home and finishes the splash screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(HomeActivity::class.java.name, AppTestSupport.awaitStartedIntent().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun offlineStartCancelFinishes() {
        AppTestSupport.setNetwork(false)
        val splash = AppTestSupport.startApp()
        (AppTestSupport.awaitDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(AppTestSupport.idleUntil { splash.isFinishing })
        assertEquals(null, AppTestSupport.nextStartedIntent())
    }

    @Test
    fun tooOldVersionLeadsToThePlayStore() {
        // The test expects this minimum_app_version to bring up the invalid-version dialog, whose
        // positive button opens the app's store listing.
        ServerStandIn.configurationOverrides["minimum_app_version"] = 15107
        AppTestSupport.startApp()
        val dialog = AppTestSupport.awaitDialog() as AlertDialog
        assertEquals(app.getString(R.string.invalid_version_error), message(dialog))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val intent = AppTestSupport.awaitStartedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${app.packageName}", intent.dataString)
    }

    @Test
    fun pendingDeepLinkIsOpenedInsteadOfHome() {
        // A pending deep link is opened as an ACTION_VIEW intent in place of Home.
        Branch.setPendingDeepLink("https://www.example.com/stories/7")
        val splash = AppTestSupport.startApp()
        val intent = AppTestSupport.awaitStartedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.example.com/stories/7", intent.dataString)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun returningToSplashRechecksDeepLinks() {
        // The controller is kept so the same splash activity can later be stopped and brought
        // back.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, AppTestSupport.launcherIntent()).setup()
        assertEquals(HomeActivity::class.java.name, AppTestSupport.awaitStartedIntent().component!!.className)
        Branch.setPendingDeepLink("https://www.example.com/stories/8")
        // Coming back through onRestart and onStart checks again for a pending link and opens the
        // new one.
        splash.pause().stop().restart().start()
        assertEquals("https://www.example.com/stories/8", AppTestSupport.awaitStartedIntent().dataString)
    }

    @Test
    fun pushNotificationGoesStraightToItsTab() {
        // The push-notification extra wins over the pending deep link. The start goes to Home, and
        // the tab extra selects the profile tab.
        Branch.setPendingDeepLink("https://www.example.com/stories/7")
        AppTestSupport.startApp(
            AppTestSupport.launcherIntent()
                .putExtra(PushNotificationHelper.EXTRA_FROM_PUSH_NOTIFICATION, true)
                .putExtra(HomeActivity.TAB_MENU_ID_EXTRA, R.id.menu_profile),
        )
        val home = AppTestSupport.launch(AppTestSupport.awaitStartedIntent()) as HomeActivity
        assertEquals(R.id.menu_profile, tabs(home).selectedItemId)
    }

    @Test
    fun remoteIdFormatterFollowsConfiguration() {
        UserManagerRepository(app, NewsstandsDatabaseRepository(app, ServerStandIn(app))).saveUser(UserDto(42, "a@example.com", "A", null))
        // Cases run from the most flags to the fewest, which shows the order of precedence. With
        // auth0_enabled, the id gets the "auth0|" prefix. Without it, fh_remote_key wins, so "fh7"
        // and user 42 give "fh7:42". gigya_enabled alone gives "_guid_42". No flags give the bare
        // "42".
        val cases = listOf(
            mapOf("auth0_enabled" to true, "fh_remote_key" to "fh7", "gigya_enabled" to true) to "auth0|42",
            mapOf("fh_remote_key" to "fh7", "gigya_enabled" to true) to "fh7:42",
            mapOf("gigya_enabled" to true) to "_guid_42",
            emptyMap<String, Any>() to "42",
        )
        for ((configuration, remoteId) in cases) {
            // Overrides and events are reset on each pass, so single() finds exactly the one
            // identify event from this start.
            ServerStandIn.configurationOverrides.clear()
            ServerStandIn.configurationOverrides.putAll(configuration)
            AnalyticsBackEnd.clear()
            AppTestSupport.startApp()
            // Waiting for the started activity means start-up, and so its identify event, has
            // finished.
            AppTestSupport.awaitStartedIntent()
            val event = AnalyticsBackEnd.events.single { it.name == app.getString(R.string.an_event_user_identified) }
            assertEquals(remoteId, event.properties[app.getString(R.string.an_param_remote_id)])
        }
    }
}
