/*
 * Base for splash activities; each subclass must supply the SplashPresenter that drives it.
 */
package com.calnovo.baseapplication.splash.presentation.activity

import androidx.appcompat.app.AppCompatActivity
import com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter

abstract class SplashBaseActivity : AppCompatActivity() {

    abstract val presenter: SplashPresenter
}
