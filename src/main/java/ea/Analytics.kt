/*
 * Sends events and screen views to the analytics back end, each tagged with the kind string EVENT
 * or SCREEN.
 */
package ea

import stubs.analytics.AnalyticsBackEnd

object Analytics {
    fun trackEvent(eventName: String, params: java.util.HashMap<String, String>) {
        AnalyticsBackEnd.record(EVENT, eventName, params)
    }

    fun trackScreen(screenName: String, params: Map<String, String>) {
        AnalyticsBackEnd.record(SCREEN, screenName, params)
    }

    const val EVENT = "event"
    const val SCREEN = "screen"
}
