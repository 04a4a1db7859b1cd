package com.calnovo.baseapplication

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.NetworkInfo.DetailedState
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

/** Starts and drives the app the way a user does, through its own wiring. */
object AppTestSupport {

    val app: Application get() = RuntimeEnvironment.getApplication()

    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Starts the launcher activity from the launcher intent. */
    fun startApp(intent: Intent = launcherIntent()): Activity = launch(intent)

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Runs the main looper while background coroutines finish, until [condition] holds; false on timeout. */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            if (System.currentTimeMillis() > deadline) return false
            Thread.sleep(10)
        }
    }

    fun nextStartedIntent(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for the next activity the app starts and returns its intent. */
    fun awaitStartedIntent(timeoutMs: Long = 10_000): Intent {
        var intent: Intent? = null
        assertTrue("no activity was started", idleUntil(timeoutMs) { nextStartedIntent().also { intent = it } != null })
        return intent!!
    }

    /** Follows every activity the app starts until nothing new starts for [quietMs]; returns the last one. */
    fun settle(first: Activity, quietMs: Long = 1_000): Activity {
        var current = first
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < quietMs) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = nextStartedIntent()
            if (next?.component != null) {
                current = launch(next)
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(10)
        }
        return current
    }

    /** Starts the app and follows it to Home. */
    fun startToHome(): HomeActivity {
        startApp()
        return launch(awaitStartedIntent()) as HomeActivity
    }

    fun setNetwork(online: Boolean) {
        @Suppress("DEPRECATION")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            if (online) ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null,
        )
    }

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun awaitDialog(): Dialog {
        assertTrue("no dialog was shown", idleUntil { shownDialog() != null })
        return shownDialog()!!
    }

    /** The texts of every shown TextView under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
