/*
 * Runs the splash screen: it inflates the layout, colors the status bar and asks the presenter for
 * initial data. The SplashView overrides show the retry and invalid-version dialogs, close the
 * activity and start Branch deep link checks when asked. The first check records
 * alreadyCheckedBranch, so each later onStart runs a recheck that has no fallback. onNewIntent
 * swaps in the newer intent, so the push notification check reads the latest launch.
 */
package com.calnovo.baseapplication.splash.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import bb.ActivitySplashBinding
import com.audiencemedia.app2330.R
import com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter
import com.calnovo.core.presentation.navigation.DialogNavigator
import dagger.hilt.android.AndroidEntryPoint
import ee.PushNotificationHelper
import javax.inject.Inject
import sf.Branch
import wd.StatusBarUtils

@AndroidEntryPoint(SplashBaseActivity::class)
class SplashActivity : Hilt_SplashActivity(), SplashView {

    @Inject
    override lateinit var presenter: SplashPresenter
    @Inject
    lateinit var dialogNavigator: DialogNavigator

    private lateinit var binding: ActivitySplashBinding

    /**
     * Stays false until the first Branch check starts, so the onStart that directly follows
     * onCreate does not trigger a recheck.
     */
    private var alreadyCheckedBranch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.color_splash_background),
        )

        presenter.getInitialData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's intent so isOpenedFromPushNotification reads the newest intent,
        // not the one that first launched the activity.
        setIntent(intent)
        PushNotificationHelper.handleNewIntent(this, intent)
    }

    override fun onStart() {
        super.onStart()
        if (alreadyCheckedBranch) recheckPendingBranchIoDeepLinks()
    }

    /**
     * The dialog cannot be dismissed, so the user has to choose: retry reloads the initial data,
     * and the other button goes to clickOnCancel.
     */
    override fun showRetryDialog() {
        dialogNavigator.showTwoButtonDialog(
            R.string.network_error,
            R.string.warning,
            R.string.retry,
            onPositive = { _, _ ->
                presenter.getInitialData()
            },
            onNegative = { _, _ ->
                presenter.clickOnCancel()
            },
            cancelable = false,
        )
    }

    override fun isOpenedFromPushNotification(): Boolean = PushNotificationHelper.isFromPushNotification(intent)

    override fun finishActivity() = finish()

    override fun checkPendingBranchIoDeepLinks(runIfNoDeepLink: () -> Unit) {
        // Set before the session starts, so any onStart from then on rechecks even if the listener
        // has not yet been called.
        alreadyCheckedBranch = true
        Branch.initSession(branchListener(runIfNoDeepLink))
    }

    override fun recheckPendingBranchIoDeepLinks() {
        // No fallback is passed, so a missing deep link here is only logged and nothing else runs.
        Branch.initSession(branchListener())
    }

    override fun showInvalidVersionDialog() {
        dialogNavigator.showOneButtonDialog(
            R.string.invalid_version_error,
            R.string.warning,
            R.string.go_to_play_store,
            { _, _ ->
                presenter.navigateToPlayStore()
            },
            cancelable = false,
        )
    }

    /**
     * Shared by the first check and each recheck; only the first check supplies runIfNoDeepLink.
     */
    private fun branchListener(runIfNoDeepLink: (() -> Unit)? = null) =
        Branch.BranchListener { json, error ->
            try {
                // A missing payload or key throws and falls back to runIfNoDeepLink.
                presenter.openDeepLink(json?.getString("deeplink_url")!!)
            } catch (exception: Exception) {
                Log.i(SplashLogTag.TAG, "JSON exception, the key \"deeplink_url\" doesn't exist")
                runIfNoDeepLink?.invoke()
            }
            // Set on both the success and the fallback path.
            alreadyCheckedBranch = true
        }
}
