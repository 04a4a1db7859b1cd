/*
 * Tests the Explore tab of the home screen. home() adds configuration overrides, starts the app,
 * captures the first started intent, sets the network state and launches HomeActivity from that
 * intent. The visible page is the child fragment of the home container tagged for the pager's
 * current item, and its list, message and retry views are reached through that page. Tests check
 * tab layout, pagination, error and empty states, story navigation, and the analytics events
 * recorded for each step.
 */
package com.calnovo.baseapplication.story

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.AppTestSupport
import com.calnovo.baseapplication.AppTestSupport.app
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.sdk.presentation.reader.ReaderActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.analytics.AnalyticsBackEnd
import stubs.server.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class ExploreTest {

    @After
    fun tearDown() {
        ServerStandIn.configurationOverrides.clear()
        AnalyticsBackEnd.clear()
        // Network state is shared, and some tests turn it off, so it is put back on for the next
        // test.
        AppTestSupport.setNetwork(true)
    }

    private fun home(vararg config: Pair<String, Any>, online: Boolean = true): HomeActivity {
        ServerStandIn.configurationOverrides.putAll(config)
        AppTestSupport.startApp()
        val intent = AppTestSupport.awaitStartedIntent()
        // The network is set after the start-up intent is captured and before HomeActivity
        // launches, so it is the Explore loads that run offline.
        AppTestSupport.setNetwork(online)
        return AppTestSupport.launch(intent) as HomeActivity
    }

    private fun HomeActivity.page(): View {
        val pager = find<ViewPager2>(R.id.explore_pager)
        val fragments = supportFragmentManager.findFragmentById(R.id.home_container)!!.childFragmentManager
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the
        // position with default ids. The wait covers the fragment being added and its view being
        // created.
        AppTestSupport.idleUntil { fragments.findFragmentByTag("f${pager.currentItem}")?.view != null }
        return fragments.findFragmentByTag("f${pager.currentItem}")!!.requireView()
    }

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> HomeActivity.find(id: Int): T = findViewById<T>(id)!!

    private fun View.list() = find<RecyclerView>(R.id.explore_list)

    /**
     * Fails the test unless the adapter reaches exactly count items within idleUntil's limit.
     */
    private fun View.awaitStories(count: Int) = assertTrue(AppTestSupport.idleUntil { list().adapter!!.itemCount == count })

    private fun View.message() = find<android.widget.TextView>(R.id.explore_message)

    private fun View.click(position: Int) {
        list().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun events(name: String) = AnalyticsBackEnd.events.filter { it.name == name }

    @Test
    fun tabsFollowTheConfiguration() {
        val home = home()
        val tabs = home.find<TabLayout>(R.id.explore_tabs)
        assertEquals(listOf("Most read", "Trending", "Free"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        home.find<ViewPager2>(R.id.explore_pager).currentItem = 1
        // Moving the pager to position 1 records open_explore_tab with the trending list id.
        AppTestSupport.idleUntil { events("open_explore_tab").isNotEmpty() }
        assertEquals("explore_trending", events("open_explore_tab").last().properties["list_id"])

        // free_tab_default selects the third tab, at position 2, on start.
        assertEquals(2, home("free_tab_default" to true).find<TabLayout>(R.id.explore_tabs).selectedTabPosition)

        val latest = home("latest_news_enabled" to true)
        // With latest news on, the tabs are hidden and the single page loads 24 stories.
        assertTrue(!latest.find<TabLayout>(R.id.explore_tabs).isShown)
        latest.page().awaitStories(24)
    }

    @Test
    fun firstPageShowsAndScrollingLoadsPageTwoWhichIsTracked() {
        val page = home().page()
        page.awaitStories(40)
        assertTrue("The Return of Solar Roofs" in AppTestSupport.texts(page))
        assertTrue(events("explore_pagination").isEmpty())
        // Scrolling to the last of the first 40 stories loads page two, which brings the count to
        // 45. The first page records no pagination event; page two records number "2".
        page.list().scrollToPosition(39)
        page.awaitStories(45)
        assertEquals(listOf("2"), events("explore_pagination").map { it.properties["pagination_number"] })
    }

    @Test
    fun emptyFirstPageShowsTheEmptyState() {
        // This list path yields an empty first page: the empty message shows and retry stays
        // hidden.
        val page = home("latest_news_enabled" to true, "latest_news_path" to "/latest-news/archive").page()
        assertTrue(AppTestSupport.idleUntil { page.message().isShown })
        assertEquals(app.getString(R.string.explore_empty), page.message().text.toString())
        assertTrue(!page.find<View>(R.id.explore_retry).isShown)
    }

    @Test
    fun unknownListShowsTheGenericError() {
        // A path with no list behind it shows the generic error, not the empty state.
        val page = home("latest_news_enabled" to true, "latest_news_path" to "/nowhere").page()
        assertTrue(AppTestSupport.idleUntil { page.message().isShown })
        assertEquals(app.getString(R.string.explore_error), page.message().text.toString())
    }

    @Test
    fun offlineShowsTheNetworkErrorAndRetryLoads() {
        val page = home(online = false).page()
        assertTrue(AppTestSupport.idleUntil { page.message().isShown })
        assertEquals(app.getString(R.string.network_error), page.message().text.toString())
        // Retry reloads after the network returns; once the 40 stories arrive, the message is
        // hidden again.
        AppTestSupport.setNetwork(true)
        page.find<View>(R.id.explore_retry).performClick()
        page.awaitStories(40)
        assertTrue(!page.message().isShown)
    }

    @Test
    fun storyWithAnIssueOpensInTheReader() {
        val page = home().page()
        page.awaitStories(40)
        page.click(0)
        val reader = AppTestSupport.launch(AppTestSupport.awaitStartedIntent())
        assertTrue(reader is ReaderActivity)
        // The reader's first text names the article and its issue, and one open_explore_article
        // event carries the most-read list id.
        assertEquals(listOf("Article 1\nIssue 5001"), AppTestSupport.texts(reader.window.decorView).take(1))
        assertEquals("explore_most_read", events("open_explore_article").single().properties["list_id"])
    }

    @Test
    fun storyOpenedOfflineShowsTheStoryError() {
        val page = home().page()
        page.awaitStories(40)
        // The list was loaded online, so only the story fetch fails. The toast combines the story
        // title with the network error string.
        AppTestSupport.setNetwork(false)
        page.click(1)
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(app.getString(R.string.explore_story_error, "Inside Winter Herbs", app.getString(R.string.network_error)), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun storyWithoutAnIssueOpensItsUrl() {
        val page = home("latest_news_enabled" to true).page()
        page.awaitStories(24)
        // The first latest-news story has no issue, so it leads to ACTION_VIEW on its URL instead
        // of the reader.
        page.click(0)
        val intent = AppTestSupport.awaitStartedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://stories.example.com/articles/37", intent.dataString)
    }
}
