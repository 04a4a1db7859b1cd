/*
 * What the app needs from the reader SDK: its configuration builder, analytics tracker
 * registration, initialisation, and a callback given the identifier of the viewed issue.
 */
package jb

import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.CalnovoProPreferences
import fa.AnalyticsTracker

interface ReaderSdk {
    val readerConfiguration: CalnovoConfiguration.Builder

    fun addAnalyticTracker(anTracker: AnalyticsTracker)

    fun initializeReader()

    fun setThankYouCallbackAction(action: (sdkIssueIdentifier: CalnovoProPreferences.IssueViewIdentifier) -> Unit)
}
