/*
 * Drives the issue profile screen end to end. Each test puts server configuration overrides in
 * place, starts the app to home, and fires an SDK call-back that starts MagazineProfileActivity.
 * It then checks the shown texts, the intents started from the profile, and the analytics events
 * recorded. Overrides and recorded events live in stores reached through the class names
 * ServerStandIn and AnalyticsBackEnd, so they are shared across tests and are cleared after each
 * one. Every action that should navigate is followed by next(), which waits for the next started
 * intent.
 */
package com.calnovo.baseapplication.issue

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.NewsstandsDatabaseRepository
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.AppTestSupport
import com.calnovo.baseapplication.AppTestSupport.app
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.baseapplication.initialization.data.repository.ReaderSdkRepository
import com.calnovo.baseapplication.issue.domain.SharingRepositoryInteractor
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueListActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueMoreInfoActivity
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.domain.model.external.ArticleInformationEntity
import com.calnovo.sdk.presentation.reader.ReaderActivity
import ff.SharingRepository
import od.ConfigurationRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pd.ResourcesRepository
import qd.UserManagerRepository
import ra.ReaderConfigurationRepository
import stubs.analytics.AnalyticsBackEnd
import stubs.server.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class IssueProfileTest {

    @After
    fun tearDown() {
        // Without this clearing, one test's overrides or events would still be present in the next
        // test and change what it sees.
        ServerStandIn.configurationOverrides.clear()
        AnalyticsBackEnd.clear()
    }

    /**
     * Evaluated on each use, so it returns whatever CalnovoPro.sdk() gives once profile() has
     * started the app, not a value captured when the test instance was built.
     */
    private val sdk get() = CalnovoPro.sdk()
    /**
     * Handed to the paywall and conversion-box call-backs that open the profile; the assertions
     * that expect issue 5001 rely on the values here.
     */
    private val article = ArticleInformationEntity(1, 5001, 101, "The Return of Solar Roofs", "Coastal Living", false)

    /**
     * Picks the most recent event with the resource string's name, or null if there is none. When
     * an event fires more than once, the latest firing is the one checked.
     */
    private fun event(name: Int) = AnalyticsBackEnd.events.lastOrNull { it.name == app.getString(name) }
    private fun texts(activity: Activity) = AppTestSupport.texts(activity.window.decorView)
    private fun click(activity: Activity, id: Int) = activity.requireViewById<View>(id).performClick()
    /**
     * Gathers the views whose text matches and keeps only Buttons. single() fails the test unless
     * exactly one such button is on screen.
     */
    private fun button(activity: Activity, text: String) =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filterIsInstance<Button>().single()
    private fun next(): Intent = AppTestSupport.awaitStartedIntent()
    /**
     * findViewHolderForAdapterPosition is null for a position that has not been laid out, and the
     * !! then fails the test at that point.
     */
    private fun cardOf(activity: Activity, list: Int, position: Int = 0) =
        activity.requireViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    /** Starts the app with [overrides]; then the reader's call-back ([fire]) opens the issue profile. */
    private fun profile(
        overrides: Map<String, Any> = emptyMap(),
        fire: () -> Unit = { sdk.paywallButtonClicked(app, article) },
    ): MagazineProfileActivity {
        // Overrides go in before the app starts, so the start-up and the profile load both read
        // them.
        ServerStandIn.configurationOverrides.putAll(overrides)
        AppTestSupport.startToHome()
        fire()
        // The started intent is only recorded, so the test launches the profile activity from it
        // itself.
        val profile = AppTestSupport.launch(next()) as MagazineProfileActivity
        // The name view is filled once the issue has loaded. Waiting on it makes the later text
        // checks see loaded data.
        assertTrue(AppTestSupport.idleUntil { profile.requireViewById<TextView>(R.id.magazine_profile_name).text.isNotEmpty() })
        return profile
    }

    @Test
    fun profileShowsItsTableOfContentsAndRecommendations() {
        val shown = texts(profile())
        val expected = listOf("Coastal Living\nMay 2024", "The Return of Solar Roofs", "Inside Winter Herbs", "Recommended for you", "Field & Trail", "Garden Journal")
        assertTrue(shown.toString(), shown.containsAll(expected))
        // Exactly one rec_show event must carry the recommended publication ids, in the order
        // "104,103".
        assertNotNull(AnalyticsBackEnd.events.singleOrNull { it.name == "rec_show" && it.properties["publication_ids"] == "104,103" })
    }

    @Test
    fun readOpensTheReaderOnThatIssueAndIsTracked() {
        click(profile(), R.id.read_aycr_button)
        val reader = next()
        assertEquals(ReaderActivity::class.java.name, reader.component!!.className)
        assertEquals(5001, reader.getIntExtra(ReaderActivity.EXTRA_ISSUE_ID, 0))
        assertEquals("entitlement", event(R.string.an_click_issue_profile_read)!!.properties["access_type"])
        // rec_read can arrive after the click has returned, so it is polled for instead of being
        // checked once.
        assertTrue(AppTestSupport.idleUntil { AnalyticsBackEnd.events.any { it.name == "rec_read" && it.properties["issue_id"] == "5001" } })
    }

    @Test
    fun conversionBoxWithOpenReaderOpensTheReaderAtOnce() {
        // With true as the last argument, the profile intent carries EXTRA_OPEN_READER, and the
        // reader is the next intent with no click.
        val profile = profile(fire = { sdk.conversionBoxClicked(app, article, true) })
        assertTrue(profile.intent.getBooleanExtra(MagazineProfileActivity.EXTRA_OPEN_READER, false))
        assertEquals(5001, next().getIntExtra(ReaderActivity.EXTRA_ISSUE_ID, 0))
    }

    @Test
    fun tocArticleGetsTheMeteredPaywallCtaOnlyWhenConfigured() {
        // Both values run in one test: putAll replaces the key and profile() starts the app again,
        // so the second pass sees false. Only the metered pass expects a CTA text on the reader
        // intent.
        for (metered in listOf(true, false)) {
            val profile = profile(mapOf("metered_paywall_enabled" to metered))
            cardOf(profile, R.id.magazine_profile_toc).performClick()
            val reader = next()
            assertEquals(1, reader.getIntExtra(ReaderActivity.EXTRA_ARTICLE_ID, 0))
            assertEquals(if (metered) "Subscribe to keep reading" else null, reader.getStringExtra(ReaderActivity.EXTRA_CTA_TEXT))
        }
    }

    @Test
    fun meteredBannerOpensTheScreenItsPaywallTypeNames() {
        // The trailing lambda replaces the default fire, so the profile is reached from the
        // metered banner. Here it records source_screen article_counter_cta and opens without
        // EXTRA_OPEN_READER.
        val profile = profile(mapOf("paywall_type" to "metered")) { sdk.meteredBannerClicked(app, 101, 5001) }
        assertEquals("article_counter_cta", event(R.string.an_event_open_issue_profile)!!.properties["source_screen"])
        assertFalse(profile.intent.hasExtra(MagazineProfileActivity.EXTRA_OPEN_READER))

        // The same banner call under paywall_type aycr leads to AycrStartReadingActivity, which
        // names the issue and the publication.
        ServerStandIn.configurationOverrides["paywall_type"] = "aycr"
        AppTestSupport.startToHome()
        sdk.meteredBannerClicked(app, 101, 5001)
        val aycr = AppTestSupport.launch(next())
        assertTrue(aycr is AycrStartReadingActivity)
        assertTrue(texts(aycr).contains("Issue 5001 of publication 101 is included in All You Can Read."))

        ServerStandIn.configurationOverrides["paywall_type"] = "none"
        AppTestSupport.startToHome()
        sdk.meteredBannerClicked(app, 101, 5001)
        // The predicate is never true, so this waits out the whole limit. That gives any late
        // navigation time to happen before the check that nothing started.
        AppTestSupport.idleUntil(500) { false }
        assertNull(AppTestSupport.nextStartedIntent())
    }

    @Test
    fun readerArticleWithoutAnIssueLeadsToThePublicationsLatestIssue() {
        val profile = profile()
        cardOf(profile, R.id.magazine_profile_toc).performClick()
        // The reader opened from the TOC article offers the subscribe CTA. Pressing it leads to
        // the profile of the publication's latest issue, not the issue shown before.
        button(AppTestSupport.launch(next()), "Subscribe to keep reading").performClick()
        val latest = AppTestSupport.launch(next())
        assertTrue(AppTestSupport.idleUntil { texts(latest).contains("Coastal Living\nJune 2024") })
    }

    @Test
    fun buyingAndSubscribingAreTrackedAndLeaveTheIssueUnbought() {
        val profile = profile()
        click(profile, R.id.single_issue_button)
        // Buying only shows the not-bought toast and records events. Neither button starts an
        // activity, issue 5001 stays out of the SDK library, and no add-to-library event is sent.
        assertEquals(app.getString(R.string.issue_profile_not_bought), ShadowToast.getTextOfLatestToast())
        assertEquals("single_issue", event(R.string.an_click_issue_purchase)!!.properties["item_type"])
        assertNotNull(event(R.string.an_click_issue_profile_buy))
        click(profile, R.id.subscribe_button)
        assertNotNull(event(R.string.an_click_issue_profile_subscribe))
        assertNull(AppTestSupport.nextStartedIntent())
        assertNull(sdk.library.issue(5001))
        assertNull(event(R.string.an_click_issue_add_library))
    }

    @Test
    fun moreInfoFullTableOfContentsRecommendationsAndShare() {
        val profile = profile()
        click(profile, R.id.magazine_profile_more_info)
        val moreInfo = AppTestSupport.launch(next())
        assertTrue(moreInfo is IssueMoreInfoActivity && texts(moreInfo).containsAll(listOf("May 2024", "Coastal Living", "Travel")))

        click(profile, R.id.magazine_profile_toc_all)
        assertNotNull(event(R.string.an_click_issue_profile_view_all))
        val toc = AppTestSupport.launch(next()) as IssueListActivity
        assertTrue(AppTestSupport.idleUntil { texts(toc).containsAll(listOf("In this issue", "Ten Ideas on Mountain Huts")) })

        click(profile, R.id.tv_view_all)
        val recommended = AppTestSupport.launch(next())
        assertTrue(AppTestSupport.idleUntil { texts(recommended).containsAll(listOf("Recommended for you", "Field & Trail", "Garden Journal")) })

        // Position 1 is the second recommendation card. Its intent must carry issue 5006, and a
        // rec_click for publication 103 follows asynchronously.
        cardOf(profile, R.id.recycler_view, 1).performClick()
        val opened = next()
        assertEquals(5006, (opened.getSerializableExtra(MagazineProfileActivity.EXTRA_ISSUE_VIEW) as qb.IssueViewData).issueId)
        assertTrue(AppTestSupport.idleUntil { AnalyticsBackEnd.events.any { it.name == "rec_click" && it.properties["publication_id"] == "103" } })

        click(profile, R.id.magazine_profile_share)
        val share = next()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share intent is a chooser, so the shared text is read from the intent wrapped in
        // EXTRA_INTENT.
        assertEquals("Coastal Living - May 2024", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun offlineProfileShowsTheNetworkError() {
        AppTestSupport.startToHome()
        // The network goes off after home has started and before the call-back. The profile still
        // opens, but its load fails: the network toast shows and the name stays empty.
        AppTestSupport.setNetwork(false)
        sdk.paywallButtonClicked(app, article)
        val profile = AppTestSupport.launch(next())
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.network_error) })
        assertEquals("", profile.requireViewById<TextView>(R.id.magazine_profile_name).text.toString())
    }

    @Test
    fun disabledRecommendationsAreNotShown() {
        val profile = profile(mapOf("recommendations_enabled" to false))
        // With recommendations off, the section is GONE and no rec_show event is sent.
        assertEquals(View.GONE, profile.requireViewById<View>(R.id.magazine_profile_recommendations).visibility)
        assertTrue(AnalyticsBackEnd.events.none { it.name == "rec_show" })
    }

    @Test
    fun shareListenerFollowsTheConfiguration() {
        for ((sharing, expectListener) in listOf(false to false, true to true)) {
            ServerStandIn.configurationOverrides["sharing_enabled"] = sharing
            AppTestSupport.startToHome()
            val configuration = ConfigurationRepository(app, ServerStandIn(app))
            // ReaderSdkRepository is built from fresh collaborators after each start, so its
            // configuration reads the sharing_enabled value just set.
            val repository = ReaderSdkRepository(
                app, UserManagerRepository(app, NewsstandsDatabaseRepository(app, ServerStandIn(app))), ReaderConfigurationRepository(app),
                configuration, ResourcesRepository(app), SharingRepositoryInteractor(SharingRepository(app, configuration)),
            )
            // The built reader configuration has a shareStoryListener only when sharing is
            // enabled.
            assertEquals(expectListener, repository.readerConfiguration.build().shareStoryListener != null)
        }
    }
}
