/*
 * Shortcuts over Analytics: clicks become events, with empty parameters when none are given, and
 * screens carry their module under MODULE.
 */
package ea

object AnalyticsTracker {
    fun trackClickEvent(eventName: String, params: HashMap<String, String>) = Analytics.trackEvent(eventName, params)

    fun trackClick(eventName: String) = Analytics.trackEvent(eventName, hashMapOf())

    fun trackScreen(module: String, screenName: String) = Analytics.trackScreen(screenName, mapOf(MODULE to module))

    const val MODULE = "module"
}
