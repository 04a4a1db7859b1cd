package com.calnovo.baseapplication.user.presentation.view.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordFragment
import com.calnovo.baseapplication.user.presentation.view.fragment.OnAuthenticationFragmentInteraction
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFragment
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpFormFragment
import com.calnovo.core.presentation.navigation.DialogNavigator
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import xb.AppNavigator

/** Sign-in, forgot-password and sign-up screens; finishes with RESULT_OK once the user is signed in. */
@AndroidEntryPoint(AppCompatActivity::class)
class AuthenticationActivity : Hilt_AuthenticationActivity(), OnAuthenticationFragmentInteraction {

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        ActivityCompat.requireViewById<TextView>(this, R.id.authentication_context).text = intent.getStringExtra(AppNavigator.EXTRA_SIGN_IN_CONTEXT)
        if (savedInstanceState == null) showSignIn(intent.getStringExtra(EMAIL_SIGN_IN))
    }

    /** Goes back to the sign-in form, with [email] filled in when given. */
    fun showSignIn(email: String?) {
        val arguments = bundleOf(SIGN_IN_SOURCESCREEN to intent.getStringExtra(AppNavigator.EXTRA_SOURCE_SCREEN).orEmpty())
        email?.let { arguments.putString(EMAIL_SIGN_IN, it) }
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.authentication_container, SignInFragment::class.java, arguments).commit()
    }

    fun showMessage(message: String) =
        Snackbar.make(ActivityCompat.requireViewById(this, R.id.authentication_container), message, Snackbar.LENGTH_LONG).show()

    private fun open(fragment: Class<out Fragment>) {
        supportFragmentManager.beginTransaction().replace(R.id.authentication_container, fragment, null)
            .addToBackStack(null).commit()
    }

    private fun showRetry(message: Int, retry: () -> Unit) =
        dialogNavigator.showTwoButtonDialog(message, R.string.warning, R.string.retry, { _, _ -> retry() }, { _, _ -> }, true)

    override fun closeAuthenticationScreen() = finish()

    override fun goToForgotPasswordFragment() = open(ForgotPasswordFragment::class.java)

    override fun goToSignUpFormFragment() = open(SignUpFormFragment::class.java)

    override fun authenticationSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    override fun authenticationError(message: String?) = showMessage(message ?: getString(R.string.authentication_unexpected_error))

    override fun networkError(retry: () -> Unit) = showRetry(R.string.network_error, retry)

    override fun unexpectedError(retry: () -> Unit) = showRetry(R.string.authentication_unexpected_error, retry)

    companion object {
        const val SIGN_IN_SOURCESCREEN = "SIGN_IN_SOURCESCREEN"
        const val EMAIL_SIGN_IN = "email_sign_in"
    }
}
