/*
 * Both requests go through one send routine, which shows a progress dialog, runs the request with
 * runTask and sorts out the failures. Both success and failure close the dialog before anything
 * else happens. The hosting activity must implement OnAuthenticationFragmentInteraction, because
 * success after sign-up and every retryable error are reported to it.
 */
package com.calnovo.baseapplication.user.presentation.presenter.signin

import androidx.appcompat.app.AppCompatActivity
import com.calnovo.baseapplication.user.presentation.view.fragment.OnAuthenticationFragmentInteraction
import com.calnovo.core.presentation.presenter.BasePresenter
import java.io.IOException
import javax.inject.Inject
import qd.UserManagerRepository
import va.getErrorFromResource
import vd.CoroutineDispatchers
import ve.AuthenticationService
import ve.HttpException
import wd.hideProgressDialog
import wd.showProgressDialog

/**
 * The requests of the sign-up and forgot-password forms. A refusal of the server reaches the form
 * as the app's text; a network or unexpected failure goes to the host, with a retry.
 */
class AuthenticationFormPresenter @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val userManagerRepository: UserManagerRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BasePresenter() {

    /**
     * The returned user is saved inside the request itself, before onSuccess tells the host that
     * authentication succeeded.
     */
    fun signUp(activity: AppCompatActivity, email: String, password: String, onRefused: (String) -> Unit) =
        send(activity, { authenticationService.signUp(email, password, "").also(userManagerRepository::saveUser) }, onRefused) {
            (activity as OnAuthenticationFragmentInteraction).authenticationSuccess()
        }

    fun forgotPassword(activity: AppCompatActivity, email: String, onRefused: (String) -> Unit, onSent: () -> Unit) =
        send(activity, { authenticationService.forgotPassword(email) }, onRefused) { onSent() }

    private fun <T> send(activity: AppCompatActivity, request: suspend () -> T, onRefused: (String) -> Unit, onSuccess: (T) -> Unit) {
        // This cast runs first, so an activity that doesn't implement
        // OnAuthenticationFragmentInteraction throws ClassCastException before any dialog appears.
        val host = activity as OnAuthenticationFragmentInteraction
        // retry calls send again with the same arguments, so a retried request shows the dialog
        // again and goes through the same error handling.
        val retry = { send(activity, request, onRefused, onSuccess) }
        activity.showProgressDialog()
        runTask(
            coroutineExecutable = request,
            onOperationSuccess = {
                activity.hideProgressDialog()
                onSuccess(it)
            },
            onOperationError = { error ->
                activity.hideProgressDialog()
                when {
                    // For example, a 401 or 404 falls inside 400..499 and reaches onRefused with
                    // the error's internalError and message. A 500 HttpException falls through to
                    // the next branches.
                    error is HttpException && error.code in 400..499 ->
                        onRefused(activity.getErrorFromResource(error.internalError, error.message.orEmpty()))
                    error is IOException -> host.networkError(retry)
                    else -> host.unexpectedError(retry)
                }
            },
            coroutineDispatchers = coroutineDispatchers,
        )
    }
}
