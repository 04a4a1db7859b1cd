/*
 * Builds the forgot-password screen and sends its trimmed e-mail to the injected presenter. A
 * refusal appears as the e-mail field's error. The other callback has the host activity switch
 * back to sign-in with the e-mail and show a message naming it. The presenter is destroyed with
 * the fragment.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bb.ForgotPasswordBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.user.presentation.presenter.signin.AuthenticationFormPresenter
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Asks the server to send a reset link, then goes back to sign-in with the e-mail filled in. */
@AndroidEntryPoint(Fragment::class)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    @Inject
    lateinit var presenter: AuthenticationFormPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ForgotPasswordBinding.inflate(inflater, container, false).apply {
            // Back pops this screen off the parent fragment manager's back stack.
            backButton.setOnClickListener { parentFragmentManager.popBackStack() }
            sendButton.setOnClickListener {
                // Trimmed so spaces around the address reach neither the presenter nor the message
                // text.
                val email = emailField.text.toString().trim()
                // Throws ClassCastException if the fragment is hosted by any other activity.
                val host = requireActivity() as AuthenticationActivity
                // Clears the previous error before each attempt, so only the latest refusal shows.
                emailTip.error = null
                // The refusal text goes straight under the e-mail field.
                presenter.forgotPassword(host, email, onRefused = { emailTip.error = it }) {
                    host.showSignIn(email)
                    // The same trimmed e-mail fills the sign-in form and the message.
                    host.showMessage(getString(R.string.authentication_forgot_password_sent, email))
                }
            }
        }.root

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
