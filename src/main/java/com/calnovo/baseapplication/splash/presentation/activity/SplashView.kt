/*
 * Asks the splash screen for dialogs, launch-source and deep-link checks, and finishing itself.
 */
package com.calnovo.baseapplication.splash.presentation.activity

interface SplashView {

    fun showRetryDialog()

    fun isOpenedFromPushNotification(): Boolean

    fun finishActivity()

    fun checkPendingBranchIoDeepLinks(runIfNoDeepLink: () -> Unit)

    fun recheckPendingBranchIoDeepLinks()

    fun showInvalidVersionDialog()
}
