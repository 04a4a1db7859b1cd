/*
 * Reuses the sign-in form layout as a sign-up screen by relabelling it and hiding the
 * forgot-password button. Input is checked on the device first: an e-mail that SignInPresenter
 * rejects and an empty password each put an error on their own field. Only when both are clear
 * does the injected presenter get the request. A refusal from the presenter is shown on the e-mail
 * field.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import bb.FragmentSigninFormBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.user.presentation.presenter.signin.AuthenticationFormPresenter
import com.calnovo.baseapplication.user.presentation.presenter.signin.SignInPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import wd.hideView

/** Creates an account with an e-mail and password on the sign-in form's layout; the new user is signed in. */
@AndroidEntryPoint(Fragment::class)
class SignUpFormFragment : Hilt_SignUpFormFragment() {

    @Inject
    lateinit var presenter: AuthenticationFormPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSigninFormBinding.inflate(inflater, container, false).apply {
            // The layout is shared with sign-in, so each label is replaced here.
            signInTitle.setText(R.string.authentication_sign_up_title)
            emailTip.setHint(R.string.authentication_email_tip)
            passwordTip.setHint(R.string.authentication_password_tip)
            signInButton.setText(R.string.authentication_sign_up_button)
            // The shared layout's forgot-password button is hidden on this screen.
            hideView(forgotButton)
            closeButton.setOnClickListener { parentFragmentManager.popBackStack() }
            signInButton.setOnClickListener { signUp() }
        }.root

    private fun FragmentSigninFormBinding.signUp() {
        val email = emailField.text.toString().trim()
        // Not trimmed, unlike the e-mail, so spaces count as password characters.
        val password = passwordField.text.toString()
        // takeUnless yields null when the address passes, which also clears an error left from an
        // earlier attempt.
        emailTip.error = getString(R.string.authentication_email_incorrect).takeUnless { SignInPresenter.isValidEmail(email) }
        // Only emptiness is checked here, so a single space passes and goes to the presenter.
        passwordTip.error = getString(R.string.authentication_password_rules_mismatch).takeIf { password.isEmpty() }
        // Both errors are set before this test, so the user sees every problem at once.
        if (emailTip.error == null && passwordTip.error == null) {
            // The cast throws if the host is not an AppCompatActivity. The lambda puts the refusal
            // message on the e-mail field.
            presenter.signUp(requireActivity() as AppCompatActivity, email, password) { emailTip.error = it }
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
