/*
 * Holds the log tag shared by the splash screen's code.
 */
package com.calnovo.baseapplication.splash.presentation.activity

object SplashLogTag {

    const val TAG = "Splash"
}
