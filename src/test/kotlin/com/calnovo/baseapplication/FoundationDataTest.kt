/*
 * Checks data and domain classes directly against ServerStandIn, without starting any activity:
 * configuration kept across repository instances, paged featured articles, credential checks with
 * notification preferences, the current newsstand, and how BasePresenter.runTask delivers results.
 * Each test builds its repositories from the Robolectric application context and the one
 * ServerStandIn field, and several tests pass that same object as more than one service interface.
 * Configuration overrides sit in a static map on ServerStandIn, so tearDown clears them after
 * every test. goOffline removes the shadowed active network, so any code that checks connectivity
 * sees none.
 */
package com.calnovo.baseapplication

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import be.NewsstandsDatabaseRepository
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor
import com.calnovo.baseapplication.settings.domain.NotificationPreferencesInteractor
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.services.model.request.NotificationPreferencesRequestDto
import ia.CalnovoAnalyticsRepository
import java.io.IOException
import kotlinx.coroutines.runBlocking
import od.ConfigurationRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pd.ResourcesRepository
import qd.UserManagerRepository
import stubs.server.ServerStandIn
import vd.CoroutineDispatchers
import ve.AuthenticationService
import ve.FeaturedArticlesService
import ve.HttpException

@RunWith(RobolectricTestRunner::class)
class FoundationDataTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test class instance for every test method, so each test gets its own
     * ServerStandIn.
     */
    private val server = ServerStandIn(context)

    @After
    fun tearDown() = ServerStandIn.configurationOverrides.clear()

    private fun goOffline() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    /**
     * Reified so that `e !is E` can be checked at run time. It returns the caught exception typed
     * as E, so callers can read fields such as `code`. If the block returns normally, the
     * AssertionError thrown below is caught by the same catch and rethrown because it is not an E.
     * This only holds while E is not AssertionError or one of its supertypes.
     */
    private inline fun <reified E : Throwable> assertFails(block: () -> Unit): E =
        try {
            block()
            throw AssertionError("expected ${E::class.simpleName}")
        } catch (e: Throwable) {
            if (e !is E) throw e
            e
        }

    @Test
    fun configurationIsKeptAcrossInstancesAndSurvivesAFailedReload() = runBlocking {
        // The first load stores store_enabled = false. A second repository built on the same
        // context must read that value back without loading again.
        ServerStandIn.configurationOverrides["store_enabled"] = false
        ConfigurationRepository(context, server).loadConfiguration()

        val reopened = ConfigurationRepository(context, server)
        assertFalse(reopened.isStoreEnabled())
        assertEquals(listOf("pdf", "html"), reopened.readingModes())
        assertEquals(1, reopened.getMinimumAppVersion())

        // Offline, with the override now set to true, the reload must fail with IOException and
        // leave the stored false in place. It must not take the new server value or clear the
        // stored configuration.
        goOffline()
        ServerStandIn.configurationOverrides["store_enabled"] = true
        assertFails<IOException> { runBlocking { reopened.loadConfiguration() } }
        assertFalse(reopened.isStoreEnabled())
        assertEquals(listOf("most_read", "trending", "free"), reopened.getFeaturedTabIds())
    }

    @Test
    fun featuredArticlesArePagedAndUnknownListsAreErrors() = runBlocking {
        val service: FeaturedArticlesService = server
        // The list holds 45 entries at page size 40: page 1 gives 40, page 2 gives the other 5,
        // page 3 gives none, and no id shows up on two pages.
        val first = service.getFeaturedArticles(idNewsstand = 10, list = "most_read_articles", page = 1, size = 40)
        val second = service.getFeaturedArticles(idNewsstand = 10, list = "most_read_articles", page = 2, size = 40)
        assertEquals(40, first.size)
        assertEquals(5, second.size)
        assertTrue(first.map { it.id }.intersect(second.map { it.id }.toSet()).isEmpty())
        assertTrue(service.getFeaturedArticles(10, "most_read_articles", 3, 40).isEmpty())
        // An unknown list name is a 404 HttpException, not an empty page.
        assertEquals(404, assertFails<HttpException> { runBlocking { service.getFeaturedArticles(10, "nope", 1, 40) } }.code)
    }

    @Test
    fun signInChecksCredentialsAndPreferencesFollowTheSignedInUser() = runBlocking {
        val auth: AuthenticationService = server
        // A wrong password must fail with 401 before any user is saved.
        val error = assertFails<HttpException> { runBlocking { auth.signIn("reader@example.com", "wrong") } }
        assertEquals(401, error.code)

        val users = UserManagerRepository(context, NewsstandsDatabaseRepository(context, server))
        // The e-mail's case differs from the address used just above, and sign-in still succeeds.
        users.saveUser(auth.signIn("Reader@example.com", "secret123"))
        assertTrue(users.isUserLogged())
        val interactor = NotificationPreferencesInteractor(
            users, auth, CalnovoAnalyticsRepository(ResourcesRepository(context)), ConfigurationRepository(context, server),
        )
        assertFalse(interactor.getNotificationPreferences().marketingEmail)
        // Only marketingEmail is sent. The later deliveryEmail check shows that saving one flag
        // leaves the other preference true.
        interactor.setNotificationPreferences(NotificationPreferencesRequestDto(marketingEmail = true))
        val saved = interactor.getNotificationPreferences()
        assertTrue(saved.marketingEmail)
        assertTrue(saved.deliveryEmail)
    }

    @Test
    fun currentNewsstandDefaultsToTheLocaleAndCanBeSwitched() = runBlocking {
        val database = NewsstandsDatabaseRepository(context, server)
        val newsstands = NewsstandsInteractor(database, server)
        // Robolectric's default locale is en_US, and that picks the first newsstand.
        assertEquals("en_US", newsstands.getCurrentNewsstand().localeCode)
        newsstands.setCurrentNewsstand(newsstands.getNewsstands().first { it.localeCode == "de_DE" })
        // The id is read through a fresh UserManagerRepository, so the choice must be stored and
        // not just held by the interactor.
        assertEquals(30, UserManagerRepository(context, database).getNewsstandId())

        goOffline()
        // Offline, the stored current newsstand is still returned, while loadCurrentNewsstand goes
        // to the network and fails.
        assertEquals("Deutschland", newsstands.getCurrentNewsstand().name)
        assertFails<IOException> { runBlocking { newsstands.loadCurrentNewsstand() } }
        // Without this, runBlocking would return the IOException, and the test method would not
        // return Unit as JUnit requires.
        Unit
    }

    @Test
    fun runTaskReportsFailuresAndDeliversNothingAfterDestroy() {
        val presenter = object : BasePresenter() {}
        val results = mutableListOf<String>()
        // About 500 ms of sleep-and-idle rounds, so background work can post its callback to the
        // main looper.
        fun settle() = repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        // error("boom") throws IllegalStateException("boom"). The failure lambda gets that
        // exception, so the only result is "error boom".
        presenter.runTask<String>({ error("boom") }, { results += it }, { results += "error ${it.message}" }, CoroutineDispatchers())
        settle()
        assertEquals(listOf("error boom"), results)

        // After onDestroy, neither callback may run, so the list still holds one entry.
        presenter.onDestroy()
        presenter.runTask({ "late" }, { results += it }, { results += "late error" }, CoroutineDispatchers())
        settle()
        assertEquals(1, results.size)
    }
}
