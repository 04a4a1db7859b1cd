/*
 * Checks the profile tab and the About and Support screens reached from it. profileTab adds
 * configuration overrides, starts home and selects the profile item. Rows are read from the first
 * RecyclerView in the window and matched by their texts, and tap, follow, open and webPage build
 * on each other to move from one screen to the next. signIn saves a signed-in user before the app
 * starts, which switches the profile to its account rows.
 */
package com.calnovo.baseapplication.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import be.NewsstandsDatabaseRepository
import java.time.Duration
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.AppTestSupport
import com.calnovo.baseapplication.AppTestSupport.app
import com.calnovo.baseapplication.AppTestSupport.texts
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.baseapplication.user.presentation.view.activity.FollowedListActivity
import com.calnovo.baseapplication.webview.presentation.WebViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import qd.UserManagerRepository
import stubs.server.ServerStandIn
import xb.AppNavigator
import zendesk.ZendeskActivity

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @After
    fun tearDown() = ServerStandIn.configurationOverrides.clear()

    /**
     * Has to run before profileTab, so the started app already finds the saved user.
     */
    private fun signIn() = runBlocking {
        val server = ServerStandIn(app)
        UserManagerRepository(app, NewsstandsDatabaseRepository(app, server)).saveUser(server.signIn("reader@example.com", "secret123"))
    }

    private fun profileTab(configuration: Map<String, Any> = emptyMap()): Activity {
        ServerStandIn.configurationOverrides.putAll(configuration)
        val home = AppTestSupport.startToHome()
        home.find<BottomNavigationView>().selectedItemId = R.id.menu_profile
        return home
    }

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    private inline fun <reified T> Activity.find(): T = window.decorView.all().filterIsInstance<T>().first()

    private fun Activity.rows(): List<View> {
        lateinit var list: RecyclerView
        // Each poll advances the main looper by 20 ms and looks for the first RecyclerView. It
        // succeeds once that list has children; otherwise the assertion fails with "no rows". Only
        // laid-out children are returned.
        assertTrue("no rows", AppTestSupport.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list = window.decorView.all().filterIsInstance<RecyclerView>().firstOrNull() ?: return@idleUntil false
            list.childCount > 0
        })
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun Activity.toolbarTitle() = (this as AppCompatActivity).supportActionBar!!.title.toString()

    /**
     * A row with texts "United States" and "Store" reads as "United States | Store".
     */
    private fun Activity.titles() = rows().map { texts(it).joinToString(" | ") }

    /**
     * Matches a whole text of the row, not a prefix; first() throws if no row has that text.
     */
    private fun Activity.tap(text: String) = rows().first { text in texts(it) }.performClick()

    private fun Activity.follow(text: String): Intent = tap(text).let { AppTestSupport.awaitStartedIntent() }

    private fun Activity.open(text: String) = AppTestSupport.launch(follow(text))

    private fun Activity.webPage(text: String): Pair<String, String> {
        // If the row's intent did not launch a WebViewActivity, the next started intent is
        // launched as well, so a row that goes through another screen still reaches the page.
        val page = open(text).let { it as? WebViewActivity ?: AppTestSupport.launch(AppTestSupport.awaitStartedIntent()) }
        // Pairs the toolbar title with the URL the shadow WebView last loaded.
        return page.toolbarTitle() to shadowOf(page.find<WebView>()).lastLoadedUrl
    }

    @Test
    fun signedOutProfileOffersSignInAndTheStoreOfTheNewsstand() {
        val profile = profileTab()
        // Signed out, the first row is Sign in, and following it targets AuthenticationActivity.
        assertEquals(listOf("Sign in", "Preferences", "Support", "About", "United States | Store"), profile.titles())
        assertEquals(AuthenticationActivity::class.java.name, profile.follow("Sign in").component!!.className)
    }

    @Test
    fun signedInProfileShowsAccountPaymentAndFavorites() {
        signIn()
        val profile = profileTab(mapOf("amazon_iap_enabled" to true))
        assertEquals(
            listOf("reader@example.com", "Payment information", "Favorites", "Preferences", "Support", "About", "United States | Store"),
            profile.titles(),
        )
        val favorites = profile.follow("Favorites")
        assertEquals(FollowedListActivity::class.java.name, favorites.component!!.className)
        // The Favorites intent carries the signed-in user's id, 7001, which the account screen
        // also shows.
        assertEquals(7001, favorites.getIntExtra(AppNavigator.EXTRA_USER_ID, 0))
        assertEquals(listOf("7001 | User ID"), profile.open("reader@example.com").titles())
    }

    @Test
    fun storeOffAndNewsstandOnlyHideTheirRows() {
        signIn()
        // With these overrides, the Payment information and store rows are both left out.
        val profile = profileTab(mapOf("amazon_iap_enabled" to true, "store_enabled" to false, "newsstand_only" to true))
        assertEquals(listOf("reader@example.com", "Favorites", "Preferences", "Support", "About"), profile.titles())
    }

    @Test
    fun aboutOpensDefaultTermsAndConfiguredPrivacyPages() {
        val about = profileTab().open("About")
        assertEquals(
            listOf("Terms of service", "Privacy policy", "Third-party libraries", "California Privacy Rights",
                "Do Not Sell My Personal Information", "Powered by Calnovo Pro v1.51.6 | Version 1.51.6 "),
            about.titles(),
        )
        // Each About page opens in a WebViewActivity whose title is the row's text.
        assertEquals("Terms of service" to "https://www.example.com/terms", about.webPage("Terms of service"))
        assertEquals("California Privacy Rights" to "https://www.example.com/ccpa", about.webPage("California Privacy Rights"))
        assertEquals("https://www.example.com/do-not-sell", about.webPage("Do Not Sell My Personal Information").second)
    }

    @Test
    fun aboutListsOnlyTheCustomPagesConfigured() {
        val custom = mapOf("privacy_policy_url" to "https://pub.example.com/privacy", "ccpa_url" to "", "do_not_sell_url" to "")
        val about = profileTab(custom).open("About")
        // dropLast(1) leaves out the version row. The remaining rows are the pages this
        // configuration keeps, and the privacy row loads the configured URL.
        assertEquals(listOf("Privacy policy", "Third-party libraries"), about.titles().dropLast(1))
        assertEquals("https://pub.example.com/privacy", about.webPage("Privacy policy").second)
    }

    @Test
    fun eleventhTapOnTheVersionTogglesTestMode() {
        val about = profileTab().open("About")
        // Ten taps show no toast. The eleventh turns test mode on, and eleven more turn it off, so
        // counting restarts after each toggle.
        repeat(10) { about.tap("Version 1.51.6 ") }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        about.tap("Version 1.51.6 ")
        assertEquals("Test Mode Enabled", ShadowToast.getTextOfLatestToast())
        repeat(11) { about.tap("Version 1.51.6 ") }
        assertEquals("Test Mode Disabled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thirdPartyLibrariesListTheLicences() {
        val licences = profileTab().open("About").open("Third-party libraries")
        assertEquals("Third-party libraries", licences.toolbarTitle())
        // The licences screen lists each library as "licence | name".
        assertTrue(licences.titles().contains("Apache License 2.0 | Kotlin Standard Library 2.1.21"))
    }

    @Test
    fun supportOpensTheStepsTheExternalPageAndZendesk() {
        val support = profileTab().open("Support")
        assertEquals(listOf("How to navigate", "FAQs", "More from us", "Contact us"), support.titles())
        val steps = support.open("How to navigate")
        assertTrue(AppTestSupport.idleUntil { "Browse the latest articles and open them in the reader." in texts(steps.window.decorView) })
        assertEquals("More from us" to "https://www.example.com/more", support.webPage("More from us"))
        val help = support.follow("FAQs")
        // FAQs starts ZendeskActivity with the help-centre screen extra, and the device extra
        // includes the app version.
        assertEquals(ZendeskActivity::class.java.name, help.component!!.className)
        assertEquals("Help centre", help.getStringExtra("screen"))
        assertTrue(help.getStringExtra("device")!!.contains("appVersion=1.51.6"))
        assertEquals("Contact us", support.follow("Contact us").getStringExtra("screen"))
    }

    @Test
    fun offlineFaqsShowTheNetworkError() {
        val support = profileTab().open("Support")
        // Offline, tapping FAQs shows a dialog with the network error and starts no intent.
        AppTestSupport.setNetwork(false)
        support.tap("FAQs")
        val dialog = AppTestSupport.awaitDialog()
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.network_error)))
        assertEquals(null, AppTestSupport.nextStartedIntent())
    }

    @Test
    @Config(qualifiers = "de")
    fun contactUsOutsideZendeskOpensTheContactPageOrAnEmail() {
        signIn()
        val page = profileTab().open("Support").follow("Contact us")
        val url = android.net.Uri.parse(page.getStringExtra(WebViewActivity.EXTRA_URL))
        assertEquals("support.example.com", url.host)
        assertEquals("7001", url.getQueryParameter("user_id"))
        assertEquals("1.51.6", url.getQueryParameter("app_version"))

        // With contact_us_url overridden, Contact us starts a chooser that wraps an ACTION_SENDTO
        // mail intent; its body includes the user's email.
        val chooser = profileTab(mapOf("contact_us_url" to "")).open("Support").follow("Contact us")
        // The getParcelableExtra(String) overload is deprecated, so the warning is suppressed for
        // this one call.
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:support@example.com", email.dataString)
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("user_email: reader@example.com"))
    }
}
