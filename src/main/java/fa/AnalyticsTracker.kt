package fa

/**
 * Receives the reader SDK's analytics events.
 */
interface AnalyticsTracker {
    fun trackEvent(eventName: String, properties: Map<String, String>)
}
