/*
 * Runs the email and password sign-in screen inside a larger authentication flow. The view binding
 * is inflated in attachBinding, and onViewCreated then wires the listeners, restores state from
 * the saved bundle and the arguments, and applies overridden texts. Taps and the keyboard's Done
 * action lead to signInProcess, which hands the field values to the presenter. The presenter
 * answers through the SignInView callbacks: success, failure and validation errors go either to
 * the hosting interaction object or to the field error tips. Both error callbacks take a retry
 * lambda that runs the whole sign-in again.
 */
package com.calnovo.baseapplication.user.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import bb.FragmentSigninFormBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.user.domain.AuthTextKey
import com.calnovo.baseapplication.user.presentation.presenter.signin.SignInPresenter
import com.calnovo.baseapplication.user.presentation.view.custom.SignInOptionsListener
import com.calnovo.sdk.presentation.common.util.UIUtilsSDK
import dagger.hilt.android.AndroidEntryPoint
import dd.AuthOptionsAdapter
import ea.AnalyticsTracker
import javax.inject.Inject
import va.closeKeyBoard
import va.getErrorFromResource
import wd.hideProgressDialog
import wd.hideView
import wd.showProgressDialog
import wd.showView

/**
 * Hilt injects the presenter field while the fragment is attached, so presenter is already usable
 * when onViewCreated runs.
 */
@AndroidEntryPoint(BaseAuthenticationFragment::class)
class SignInFragment : Hilt_SignInFragment<FragmentSigninFormBinding>(), SignInView,
    View.OnClickListener, SignInOptionsListener {
    private var authOptionsAdapter: AuthOptionsAdapter? = null

    @Inject
    lateinit var injectedPresenter: SignInPresenter

    /**
     * Stays empty unless the arguments carry SOURCE_KEY; it is sent as the source screen of the
     * extra auth options list.
     */
    override var sourceScreen: String = ""
        private set

    /**
     * Holds the references to [View]s from [FragmentSigninFormBinding] whose texts have been set
     * via Texts Override.
     */
    override val textViewRefs: Map<AuthTextKey, Int> =
        mapOf(
            AuthTextKey.SignInTitle to R.id.sign_in_title,
            AuthTextKey.SignInDescription to R.id.sign_in_description,
            AuthTextKey.SignInButton to R.id.sign_in_button,
            AuthTextKey.EmailTip to R.id.email_tip,
            AuthTextKey.PasswordTip to R.id.password_tip,
            AuthTextKey.ForgotButton to R.id.forgot_button
        )

    /**
     * Each inflation also logs a screen view, so a recreated view is tracked again.
     */
    override fun attachBinding(
        list: MutableList<FragmentSigninFormBinding>,
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) {
        list += FragmentSigninFormBinding.inflate(layoutInflater, container, attachToRoot)
        trackScreen()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setViewsListeners()

        // This is restored before the arguments are read, so a rotation keeps the user's show/hide
        // password choice.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_PASSWORD_VISIBILITY)) {
            binding.passwordField.mShowPassword = savedInstanceState.getBoolean(KEY_PASSWORD_VISIBILITY)
        }

        arguments?.let {
            if (it.containsKey(SOURCE_KEY)) {
                sourceScreen = it.getString(SOURCE_KEY)!!
            }
            // The email is prefilled from the arguments; the password is never prefilled.
            if (it.containsKey(EMAIL_KEY)) {
                binding.emailField.setText(it.getString(EMAIL_KEY))
            }
        }
        // On tablets the close button is hidden, leaving close_button clicks possible only on
        // phones.
        if (UIUtilsSDK.isTablet(context)) {
            hideView(binding.closeButton)
        }

        // This must follow super.onViewCreated, because setTexts reads the fragment's view, which
        // is null until the view exists.
        setTexts()
        presenter.checkIsAllowedZenithSignUp()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // unsafeBinding is used because the state can be saved after the view is gone; with no
        // binding, false is stored.
        outState.putBoolean(KEY_PASSWORD_VISIBILITY, unsafeBinding?.passwordField?.mShowPassword ?: false)
    }

    override fun overrideTexts(
        view: View,
        textsToOverride: Map<AuthTextKey, Int>
    ) {
        // The call goes explicitly to the SignInView implementation, which applies the given
        // key-to-view texts to the view.
        super<SignInView>.overrideTexts(view, textsToOverride)
    }

    private fun setTexts() {
        view?.let {
            overrideTexts(it, presenter.getTextsToOverride())
        }
    }

    private fun setViewsListeners() =
        withBinding {
            closeButton.setOnClickListener(this@SignInFragment)
            forgotButton.setOnClickListener(this@SignInFragment)
            signInButton.setOnClickListener(this@SignInFragment)
            // Done on the password keyboard acts as a tap on the sign-in button. Returning false
            // leaves the action unconsumed, so the default IME handling still runs.
            passwordField.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    signInButton.performClick()
                }
                false
            }
        }

    private fun closeAuthenticationScreen() {
        onAuthenticationFragmentInteraction?.closeAuthenticationScreen()
    }

    private fun navigateToForgotPassword() {
        onAuthenticationFragmentInteraction?.goToForgotPasswordFragment()
    }

    private fun navigateToSignUpForm() {
        val params = HashMap<String, String>().apply {
            put(getString(R.string.zsdk_an_param_sourcescreen), sourceScreen)
        }
        AnalyticsTracker.trackClickEvent(getString(R.string.an_click_sign_up), params)
        onAuthenticationFragmentInteraction?.goToSignUpFormFragment()
    }

    /**
     * Old errors are cleared first, so that only the errors reported for this attempt
     * (incorrectEmail, emptyPassword) appear. The fields are read at call time, which means a
     * retry sends the current text and not the text of the first attempt.
     */
    private fun signInProcess() {
        clearInputFieldsError()
        AnalyticsTracker.trackClick(getString(R.string.an_click_sign_in))
        presenter.signInProcess(binding.emailField.text.toString(), binding.passwordField.text.toString())
        activity?.closeKeyBoard(binding.signInButton)
    }

    override fun onSuccess() {
        onAuthenticationFragmentInteraction?.authenticationSuccess()
    }

    override fun onAuthenticationFailed(
        internalError: String,
        message: String
    ) {
        // The host shows the error message that is resolved from the internal error code and the
        // server message through the activity; with no activity, null is passed.
        onAuthenticationFragmentInteraction?.authenticationError(
            activity?.getErrorFromResource(internalError, message)
        )
    }

    override fun onNetworkError() {
        // The host gets a lambda that, when invoked, repeats the whole sign-in, including clearing
        // errors and logging the click again.
        onAuthenticationFragmentInteraction?.networkError {
            signInProcess()
        }
    }

    override fun onUnexpectedError() {
        onAuthenticationFragmentInteraction?.unexpectedError {
            signInProcess()
        }
    }

    override fun incorrectEmail() {
        binding.emailTip.error = getString(R.string.authentication_email_incorrect)
    }

    override fun emptyPassword() {
        binding.passwordTip.error = getString(R.string.authentication_password_rules_mismatch)
    }

    private fun clearInputFieldsError() {
        binding.emailTip.error = null
        binding.passwordTip.error = null
    }

    override fun showLoading(show: Boolean) {
        (activity as? AppCompatActivity)?.showProgressDialog()
    }

    override fun hideLoading() {
        (activity as? AppCompatActivity)?.hideProgressDialog()
    }

    /**
     * The keyboard is closed for every click before the view id is matched; ids not listed here
     * are ignored.
     */
    override fun onClick(v: View) {
        activity?.closeKeyBoard(v)
        when (v.id) {
            R.id.close_button -> closeAuthenticationScreen()
            R.id.forgot_button -> navigateToForgotPassword()
            R.id.sign_in_button -> signInProcess()
        }
    }

    /**
     * Each call builds a new adapter from the presenter's sign-up option, with this fragment as
     * the options listener and the current sourceScreen, and then makes the list visible.
     */
    override fun showZenithSignUp() = withBinding {
        fragmentSigninFormExtraAuthOptionsRv.run {
            authOptionsAdapter =
                AuthOptionsAdapter(
                    context,
                    presenter.getSignUpOption(),
                    this@SignInFragment,
                    sourceScreen
                )
            adapter = authOptionsAdapter
            layoutManager = LinearLayoutManager(activity)
        }
        showView(fragmentSigninFormExtraAuthOptionsRv)
    }

    override fun hideZenithSignUp() {
        hideView(binding.fragmentSigninFormExtraAuthOptionsRv)
    }

    override fun trackScreen(vararg params: String) {
        AnalyticsTracker.trackScreen(getString(R.string.an_authentication), getString(R.string.an_sign_in))
    }

    override fun showLoading() {
        (activity as? AppCompatActivity)?.showProgressDialog()
    }

    override val presenter: SignInPresenter
        get() = injectedPresenter

    /**
     * SOURCE_KEY and EMAIL_KEY are the argument keys read in onViewCreated;
     * KEY_PASSWORD_VISIBILITY is the saved-state key.
     */
    companion object {
        private const val SOURCE_KEY = "SIGN_IN_SOURCESCREEN"
        private const val EMAIL_KEY = "email_sign_in"
        private const val KEY_PASSWORD_VISIBILITY = "KEY_PASSWORD_VISIBILITY"
    }
}
