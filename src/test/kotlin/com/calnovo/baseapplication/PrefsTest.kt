package com.calnovo.baseapplication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import be.NewsstandsDatabaseRepository
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.AppTestSupport.app
import com.calnovo.baseapplication.AppTestSupport.texts
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor
import com.calnovo.baseapplication.settings.presentation.preferences.PreferencesFragment
import com.calnovo.baseapplication.user.presentation.service.LibrarySyncService
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.presentation.reader.view.custom.AutoDeleteMode
import com.calnovo.services.model.response.UserDto
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import qd.UserManagerRepository
import ra.ReaderConfigurationRepository
import stubs.analytics.AnalyticsBackEnd
import stubs.server.ServerStandIn
import xb.AppNavigator
import zendesk.ZendeskActivity

@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    @After
    fun tearDown() {
        ServerStandIn.configurationOverrides.clear()
        AnalyticsBackEnd.clear()
        AppTestSupport.setNetwork(true)
    }

    private val server by lazy { ServerStandIn(app) }
    private val newsstands by lazy { NewsstandsDatabaseRepository(app, server) }

    private fun signIn() = UserManagerRepository(app, newsstands).saveUser(UserDto(7001, "reader@example.com", "Ada Reader", null))

    /** ProfileSectionActivity is not filled on main yet, so the fragment is shown in Home's container. */
    private fun openPreferences(home: HomeActivity): View {
        val fragment = PreferencesFragment()
        home.supportFragmentManager.beginTransaction().replace(R.id.home_container, fragment).commitNow()
        AppTestSupport.idleUntil { "Delete downloads automatically" in texts(fragment.requireView()) }
        return fragment.requireView()
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun click(root: View, text: String) {
        var view = root.withText(text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppTestSupport.idleUntil { true }
    }

    private fun pick(root: View, row: String, itemId: Int) {
        click(root, row)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    }

    private fun switches(view: View): List<SwitchMaterial> = when (view) {
        is SwitchMaterial -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun events() = AnalyticsBackEnd.events.map { it.name }

    private fun follow(): Activity = AppTestSupport.launch(AppTestSupport.awaitStartedIntent())

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun preferenceChangesAreSavedTrackedAndShownAgain() {
        val home = AppTestSupport.startToHome()
        var screen = openPreferences(home)
        assertFalse("signed out: no notification row", "E-mail notifications" in texts(screen))
        AnalyticsBackEnd.clear()

        click(screen, "Thumbnail navigation")
        click(screen, "Thumbnail navigation")
        assertEquals("back to the SDK's own value sends nothing", listOf("disable_thumbnail_navigation"), events())
        pick(screen, "Default reading mode", 1)
        pick(screen, "Delete downloads automatically", R.id.delete_download_week)
        pick(screen, "Delete downloads automatically", R.id.delete_download_week)
        click(screen, "Download new issues automatically")
        assertEquals(2, AnalyticsBackEnd.events.count { it.name == "auto_delete_term_change" && it.properties["term"] == "1 week" })
        assertEquals("enable_auto_download", events().last())
        assertEquals(AutoDeleteMode.WEEK, ReaderConfigurationRepository(app).getAutoDeleteMode())
        assertEquals(1, ReaderConfigurationRepository(app).getDefaultReadingMode())

        screen = openPreferences(home)
        assertEquals(listOf(false, true), switches(screen).map { it.isChecked })
        assertTrue(texts(screen).containsAll(listOf("Text", "1 week")))
    }

    @Test
    fun autoDownloadRowFollowsTheConfiguration() {
        ServerStandIn.configurationOverrides["auto_download"] = false
        val screen = openPreferences(AppTestSupport.startToHome())
        assertFalse("Download new issues automatically" in texts(screen))
        assertEquals(1, switches(screen).size)
    }

    @Test
    fun notificationPreferencesLoadAndSave() {
        signIn()
        val home = AppTestSupport.startToHome()
        click(openPreferences(home), "E-mail notifications")
        assertTrue("click_notification_preferences" in events())
        var dialog = AppTestSupport.awaitDialog() as AlertDialog
        assertEquals(listOf(true, false), (0..1).map { dialog.listView.isItemChecked(it) })
        dialog.listView.performItemClick(null, 1, 1)
        AppTestSupport.idleUntil { true }
        dialog.dismiss()

        click(openPreferences(home), "E-mail notifications")
        dialog = AppTestSupport.awaitDialog() as AlertDialog
        assertEquals(listOf(true, true), (0..1).map { dialog.listView.isItemChecked(it) })
    }

    @Test
    fun syncLibraryOnlineSyncsOfflineShowsTheErrorAndLeadsToHelpAndLibrary() {
        signIn()
        val home = AppTestSupport.startToHome()
        click(openPreferences(home), "Sync library")
        val sync = follow().window.decorView

        AppTestSupport.setNetwork(false)
        click(sync, "Start sync")
        assertEquals(app.getString(R.string.network_error), toast())
        assertNull(shadowOf(app).nextStartedService)

        AppTestSupport.setNetwork(true)
        click(sync, "Start sync")
        val service = shadowOf(app).nextStartedService
        assertEquals(LibrarySyncService::class.java.name, service.component!!.className)
        Robolectric.buildService(LibrarySyncService::class.java, service).create().startCommand(0, 1)
        assertTrue(AppTestSupport.idleUntil { CalnovoPro.sdk().library.issues().map { it.id }.containsAll(listOf(5002, 5004)) })
        assertEquals(app.getString(R.string.sync_library_done), toast())

        click(sync, "FAQs and help")
        assertEquals(ZendeskActivity::class.java.name, AppTestSupport.awaitStartedIntent().component!!.className)
        click(sync, "Go to library")
        val library = follow()
        assertEquals(R.id.menu_read, library.findViewById<BottomNavigationView>(R.id.home_bottom_navigation)!!.selectedItemId)
    }

    @Test
    fun syncLibrarySignedOutAsksForSignIn() {
        val home = AppTestSupport.startToHome()
        click(openPreferences(home), "Sync library")
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(AuthenticationActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1008, started.requestCode)
    }

    @Test
    fun pickingAStoreMakesItTheCurrentNewsstand() {
        val home = AppTestSupport.startToHome()
        AppNavigator(home).navigateToInternationalStore()
        val stores = follow()
        assertTrue(AppTestSupport.idleUntil { "Deutschland" in texts(stores.window.decorView) })
        click(stores.window.decorView, "Deutschland")
        assertTrue(stores.isFinishing)
        assertEquals("Deutschland", runBlocking { NewsstandsInteractor(newsstands, server).getCurrentNewsstand() }.name)
    }

    @Test
    fun favoritesListTheFollowedPublications() {
        signIn()
        AppNavigator(AppTestSupport.startToHome()).navigateToFollowedList("followed_publications", "Favorites", "issue", 0, 7001, true)
        val list = follow().window.decorView
        assertTrue(AppTestSupport.idleUntil { texts(list).containsAll(listOf("Coastal Living", "Garden Journal")) })
        assertFalse("Tech Monthly" in texts(list))
    }

    @Test
    fun paymentSummaryAsksForAPaymentMethodAndRestoreFindsNothing() {
        val home = AppTestSupport.startToHome()
        AppNavigator(home).navigateToPaymentSummary("settings")
        val summary = follow().window.decorView
        assertTrue(texts(summary).containsAll(listOf("No payment method", "Add payment method")))
        click(summary, "Add payment method")
        assertEquals(Intent.ACTION_VIEW, AppTestSupport.awaitStartedIntent().action)

        AppNavigator(home).navigateToRestorePurchases()
        assertTrue(follow().isFinishing)
        assertEquals(app.getString(R.string.restore_purchases_nothing), toast())
    }
}
