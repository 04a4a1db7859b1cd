/*
 * Splash actions: load start-up data, cancel, update the app, or open a link.
 */
package com.calnovo.baseapplication.splash.presentation.presenter

interface SplashPresenter {

    fun getInitialData()

    fun clickOnCancel()

    fun navigateToPlayStore()

    fun openDeepLink(url: String)
}
