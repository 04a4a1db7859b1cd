/*
 * At startup adds the analytics repository as a reader tracker before initializing the reader,
 * then sets the thank-you action to archive the issue it names. super.onCreate runs first because
 * Hilt injects the fields there.
 */
package com.calnovo.baseapplication

import android.app.Application
import com.calnovo.sdk.CalnovoPro
import dagger.hilt.android.HiltAndroidApp
import ia.CalnovoAnalyticsRepository
import javax.inject.Inject
import jb.ReaderSdk

@HiltAndroidApp(Application::class)
class CalnovoApplication : Hilt_CalnovoApplication() {

    @Inject
    lateinit var readerSdk: ReaderSdk

    @Inject
    lateinit var analyticsRepository: CalnovoAnalyticsRepository

    override fun onCreate() {
        super.onCreate()
        readerSdk.addAnalyticTracker(analyticsRepository)
        readerSdk.initializeReader()
        readerSdk.setThankYouCallbackAction { CalnovoPro.sdk().library.archive(listOf(it.issueId)) }
    }
}
