/*
 * Drives the sign-in screen. It validates the email and password, calls the sign-in service, saves
 * the returned user and reports each outcome to SignInView. It also tells the view whether to
 * offer the platform sign-up and supplies the string resources that replace the screen's texts.
 * The loading indicator appears only after validation passes and is hidden on either outcome.
 */
package com.calnovo.baseapplication.user.presentation.presenter.signin

import android.util.Patterns
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.user.domain.AuthTextKey
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInView
import com.calnovo.core.presentation.presenter.BasePresenter
import java.io.IOException
import javax.inject.Inject
import od.ConfigurationRepository
import qd.UserManagerRepository
import vd.CoroutineDispatchers
import ve.AuthenticationService
import ve.HttpException

class SignInPresenter @Inject constructor(
    private val view: SignInView,
    private val authenticationService: AuthenticationService,
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BasePresenter() {

    /** Accounts are the platform's own (Zenith) unless an outside identity provider holds them. */
    fun checkIsAllowedZenithSignUp() {
        // Both configuration checks can decide this: if either returns true the sign-up is hidden,
        // and it is shown only when both are false.
        if (configurationRepository.isAuth0Enabled() || configurationRepository.isGigyaEnabled()) {
            view.hideZenithSignUp()
        } else {
            view.showZenithSignUp()
        }
    }

    /** Labels of the sign-up options. */
    fun getSignUpOption(): List<Int> = listOf(R.string.authentication_sign_up_with_email)

    /**
     * All six AuthTextKey constants have an entry, so a lookup by any key finds a resource.
     */
    fun getTextsToOverride(): Map<AuthTextKey, Int> = mapOf(
        AuthTextKey.SignInTitle to R.string.authentication_sign_in_title,
        AuthTextKey.SignInDescription to R.string.authentication_sign_in_description,
        AuthTextKey.SignInButton to R.string.authentication_sign_in_button,
        AuthTextKey.EmailTip to R.string.authentication_email_tip,
        AuthTextKey.PasswordTip to R.string.authentication_password_tip,
        AuthTextKey.ForgotButton to R.string.authentication_forgot_button,
    )

    fun signInProcess(email: String, password: String) {
        // Both checks run before the early return, so the view can flag a bad email and an empty
        // password in the same attempt.
        val validEmail = isValidEmail(email)
        if (!validEmail) view.incorrectEmail()
        if (password.isEmpty()) view.emptyPassword()
        if (!validEmail || password.isEmpty()) return
        view.showLoading()
        runTask(
            coroutineExecutable = { authenticationService.signIn(email.trim(), password).also(userManagerRepository::saveUser) },
            onOperationSuccess = {
                view.hideLoading()
                view.onSuccess()
            },
            onOperationError = { error ->
                view.hideLoading()
                when {
                    // Only HTTP codes 400–499 reach onAuthenticationFailed. A 401 goes there,
                    // while a 503 goes to onUnexpectedError unless the error is an IOException.
                    error is HttpException && error.code in 400..499 ->
                        view.onAuthenticationFailed(error.internalError, error.message.orEmpty())
                    error is IOException -> view.onNetworkError()
                    else -> view.onUnexpectedError()
                }
            },
            coroutineDispatchers = coroutineDispatchers,
        )
    }

    companion object {
        fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }
}
