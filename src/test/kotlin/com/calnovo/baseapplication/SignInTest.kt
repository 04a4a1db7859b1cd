/*
 * Tests the sign-in screen as Home opens it through AppNavigator for a result. Forms are read
 * through view bindings bound to the root view of the fragment in the authentication container, so
 * the helpers follow whichever fragment is shown at the time. The results checked are field
 * errors, alert messages, the activity's result code and the stored user id. That id is read
 * through fresh repositories after each step, and 0 means no signed-in user. Most tests use an
 * activity started with launch. The recreation test keeps a Robolectric controller instead, so it
 * can drive the activity's lifecycle.
 */
package com.calnovo.baseapplication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import bb.ForgotPasswordBinding
import bb.FragmentSigninFormBinding
import be.NewsstandsDatabaseRepository
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.AppTestSupport.app
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFragment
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
import qd.UserManagerRepository
import qd.UserRepository
import stubs.server.ServerStandIn
import xb.AppNavigator

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @After
    fun tearDown() = ServerStandIn.configurationOverrides.clear()

    /**
     * A getter, so each read builds new repositories and shows what is stored at that moment.
     */
    private val signedInUserId get() = UserRepository(UserManagerRepository(app, NewsstandsDatabaseRepository(app, ServerStandIn(app)))).userId

    /** Starts the app, opens sign-in from Home the way the profile rows do, and returns its intent. */
    private fun signInIntent(): Intent {
        val home = AppTestSupport.startToHome()
        AppNavigator(home).navigateToSignInForResult(context = "Start reading", sourceScreen = "settings")
        val started = shadowOf(home).nextStartedActivityForResult
        // The request code is checked so the helper fails if Home stops asking for a result.
        assertEquals(AppNavigator.SIGN_IN_REQUEST_CODE, started.requestCode)
        return started.intent
    }

    private fun openSignIn() = AppTestSupport.launch(signInIntent()) as AuthenticationActivity

    /**
     * The first child of the container is the root view of the fragment shown there. Bindings are
     * valid only while that fragment is the one expected.
     */
    private fun Activity.screenView() = findViewById<ViewGroup>(R.id.authentication_container)!!.getChildAt(0)

    private fun Activity.form() = FragmentSigninFormBinding.bind(screenView())

    /**
     * Also used on the sign-up screen. ViewBinding.bind needs each view the binding declares, so
     * that layout must have the same ids.
     */
    private fun Activity.signIn(email: String, password: String) = form().run {
        emailField.setText(email)
        passwordField.setText(password)
        signInButton.performClick()
    }

    /** The message of the alert shown next (the progress dialog is no alert). */
    private fun message(): String {
        // Waits for an AlertDialog in particular, because a progress dialog may be the latest
        // dialog while the request runs.
        assertTrue(AppTestSupport.idleUntil { AppTestSupport.shownDialog() is AlertDialog })
        return AppTestSupport.shownDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun rightCredentialsCloseTheScreenSignedIn() {
        val screen = openSignIn()
        assertTrue(AppTestSupport.texts(screen.window.decorView).containsAll(listOf("Start reading", "Sign in", "Forgot your password?")))
        // The leading space is kept on purpose. Sign-in still succeeds, so the e-mail is trimmed
        // before use.
        screen.signIn(" reader@example.com", "secret123")
        assertTrue(AppTestSupport.idleUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(7001, signedInUserId)
    }

    @Test
    fun badEmailAndEmptyPasswordShowFieldErrorsAndReachNoServer() {
        val screen = openSignIn()
        // Offline on purpose, so any request would show a network-error alert. The later
        // null-dialog check then proves that validation stopped the request.
        AppTestSupport.setNetwork(false)
        screen.signIn("reader@example", "")
        // The condition is never true, so this is a fixed wait of about 500 ms for validation to
        // post its errors.
        AppTestSupport.idleUntil(500) { false }
        assertEquals("Enter a valid e-mail address", screen.form().emailTip.error)
        assertEquals("Enter your password", screen.form().passwordTip.error)
        screen.signIn("reader@example.com", "")
        AppTestSupport.idleUntil(500) { false }
        // Fixing the e-mail clears only its error. The password error stays until a password is
        // given.
        assertNull(screen.form().emailTip.error)
        assertEquals("Enter your password", screen.form().passwordTip.error)
        // Offline, a request would have shown the network error.
        assertNull(AppTestSupport.shownDialog())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun wrongCredentialsShowTheFailure() {
        val screen = openSignIn()
        screen.signIn("reader@example.com", "secret124")
        assertEquals("The e-mail or password is not correct.", message())
        assertFalse(screen.isFinishing)
        // A failed sign-in stores no user, so the id reads as 0.
        assertEquals(0, signedInUserId)
    }

    @Test
    fun offlineShowsTheNetworkErrorAndRetrySignsInOnceOnline() {
        val screen = openSignIn()
        AppTestSupport.setNetwork(false)
        screen.signIn("reader@example.com", "secret123")
        assertEquals(app.getString(R.string.network_error), message())
        val dialog = AppTestSupport.shownDialog() as AlertDialog
        AppTestSupport.setNetwork(true)
        // The alert's positive button sends the same credentials again. Once online, it must sign
        // in and finish with RESULT_OK.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppTestSupport.idleUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(7001, signedInUserId)
    }

    @Test
    fun emailArgumentPrefillsAndShownPasswordSurvivesRecreation() {
        // The EMAIL_SIGN_IN extra fills in the e-mail field.
        val intent = signInIntent().putExtra(AuthenticationActivity.EMAIL_SIGN_IN, "reader@example.com")
        val controller = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup()
        assertEquals("reader@example.com", controller.get().form().emailField.text.toString())
        controller.get().form().passwordField.mShowPassword = true
        // The shown-password flag is set directly and must survive activity recreation.
        controller.recreate()
        assertTrue(controller.get().form().passwordField.mShowPassword)
        // Closing the form finishes the screen with RESULT_CANCELED.
        controller.get().form().closeButton.performClick()
        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).resultCode)
    }

    @Test
    fun forgotPasswordAnswersAndReturnsToSignInWithTheEmail() {
        val screen = openSignIn()
        screen.form().forgotButton.performClick()
        // The wait lasts until the container no longer holds SignInFragment, before the
        // forgot-password layout is bound.
        AppTestSupport.idleUntil { screen.supportFragmentManager.findFragmentById(R.id.authentication_container) !is SignInFragment }
        val forgot = ForgotPasswordBinding.bind(screen.screenView())
        forgot.emailField.setText("nobody@example.com")
        forgot.sendButton.performClick()
        // An unknown address shows its error on the field and stays on the forgot-password screen.
        assertTrue(AppTestSupport.idleUntil { forgot.emailTip.error == "No account uses this e-mail." })
        forgot.emailField.setText("reader@example.com")
        forgot.sendButton.performClick()
        // A known address goes back to sign-in with that address filled in, then shows the
        // confirmation alert.
        assertTrue(AppTestSupport.idleUntil { screen.supportFragmentManager.findFragmentById(R.id.authentication_container) is SignInFragment })
        assertEquals("reader@example.com", screen.form().emailField.text.toString())
        assertEquals("We sent a link to reset your password to reader@example.com.", message())
    }

    @Test
    fun zenithSignUpCreatesAnAccountAndSignsIn() {
        val screen = openSignIn()
        val options = screen.form().fragmentSigninFormExtraAuthOptionsRv
        assertEquals(View.VISIBLE, options.visibility)
        // A RecyclerView creates view holders only during layout, so without measure and layout
        // findViewHolderForAdapterPosition returns null.
        options.measure(0, 0); options.layout(0, 0, 1000, 1000)
        (options.findViewHolderForAdapterPosition(0)!!.itemView as TextView).run {
            assertEquals("Create an account with your e-mail", text)
            performClick()
        }
        AppTestSupport.idleUntil { screen.supportFragmentManager.findFragmentById(R.id.authentication_container) !is SignInFragment }
        screen.signIn("reader@example.com", "x")
        // The sign-up screen refuses an existing address with an error on the field.
        assertTrue(AppTestSupport.idleUntil { screen.form().emailTip.error == "An account with this e-mail already exists." })
        screen.signIn("new.reader@example.com", "pw")
        assertTrue(AppTestSupport.idleUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // A new address creates the account and signs in as the new user, 7003.
        assertEquals(7003, signedInUserId)
    }

    @Test
    fun noZenithSignUpWhenAnOutsideProviderHoldsTheAccounts() {
        // With gigya_enabled set, the extra sign-up options are hidden.
        ServerStandIn.configurationOverrides["gigya_enabled"] = true
        assertEquals(View.GONE, openSignIn().form().fragmentSigninFormExtraAuthOptionsRv.visibility)
    }
}
