/*
 * Drives the splash screen. It loads the configuration and the current newsstand off the main
 * thread, reports a user-identified analytics event for a logged-in user, and then either blocks
 * an outdated app, opens home with push extras, or waits for a pending deep link. A network
 * failure shows a retry dialog instead. RemoteIdInteractor comes through a Provider, so get() runs
 * only for a logged-in user and only after loading.
 */
package com.calnovo.baseapplication.splash.presentation.presenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.pm.PackageInfoCompat
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor
import com.calnovo.baseapplication.splash.domain.RemoteIdInteractor
import com.calnovo.baseapplication.splash.presentation.activity.SplashView
import ia.CalnovoAnalyticsRepository
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import od.ConfigurationRepository
import pd.ResourcesRepository
import qd.UserManagerRepository
import vd.CoroutineDispatchers

class SplashPresenterImpl @Inject constructor(
    private val view: SplashView,
    private val activity: Activity,
    private val configurationRepository: ConfigurationRepository,
    private val newsstandsInteractor: NewsstandsInteractor,
    private val userManagerRepository: UserManagerRepository,
    private val remoteIdInteractor: Provider<RemoteIdInteractor>,
    private val analyticsRepository: CalnovoAnalyticsRepository,
    private val resourcesRepository: ResourcesRepository,
    private val dispatchers: CoroutineDispatchers,
) : SplashPresenter {

    override fun getInitialData() {
        // The main dispatcher means the view calls after loading run on the UI thread.
        CoroutineScope(dispatchers.main).launch {
            try {
                // The configuration loads before the newsstand, and both run on the io dispatcher.
                withContext(dispatchers.io) {
                    configurationRepository.loadConfiguration()
                    newsstandsInteractor.loadCurrentNewsstand()
                }
            } catch (exception: IOException) {
                view.showRetryDialog()
                return@launch
            }
            // The formatter is chosen now, from the configuration just loaded.
            if (userManagerRepository.isUserLogged()) trackRemoteId(remoteIdInteractor.get())
            when {
                // Compares the configured minimum with the installed long version code: a minimum
                // of 120 against an installed 118 shows the invalid-version dialog and nothing
                // else.
                configurationRepository.getMinimumAppVersion() > appVersionCode() -> view.showInvalidVersionDialog()
                // A push launch goes home carrying the launching intent's extras. Otherwise home
                // opens with no extras, and only when no deep link is pending.
                view.isOpenedFromPushNotification() -> navigateToHome(activity.intent.extras)
                else -> view.checkPendingBranchIoDeepLinks { navigateToHome(null) }
            }
        }
    }

    override fun clickOnCancel() = view.finishActivity()

    override fun navigateToPlayStore() {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    }

    /**
     * Opens any URL with ACTION_VIEW, then asks the view to finish.
     */
    override fun openDeepLink(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        view.finishActivity()
    }

    private fun navigateToHome(extras: Bundle?) {
        // Extras, when given, are copied onto the home intent.
        activity.startActivity(Intent(activity, HomeActivity::class.java).apply { extras?.let { putExtras(it) } })
        view.finishActivity()
    }

    private fun trackRemoteId(interactor: RemoteIdInteractor) {
        // Event and parameter names come from string resources. The value is the user id as text,
        // passed through the interactor's format.
        analyticsRepository.trackEvent(
            resourcesRepository.getString(R.string.an_event_user_identified),
            mapOf(resourcesRepository.getString(R.string.an_param_remote_id) to interactor.format(userManagerRepository.getUserId().toString())),
        )
    }

    /**
     * Read through PackageInfoCompat, so older API levels also give a long value.
     */
    private fun appVersionCode() =
        PackageInfoCompat.getLongVersionCode(activity.packageManager.getPackageInfo(activity.packageName, 0))
}
