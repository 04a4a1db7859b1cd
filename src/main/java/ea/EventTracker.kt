/*
 * Passes events straight to Analytics with their parameters unchanged.
 */
package ea

object EventTracker {
    fun trackEvent(eventName: String, params: HashMap<String, String>) = Analytics.trackEvent(eventName, params)
}
