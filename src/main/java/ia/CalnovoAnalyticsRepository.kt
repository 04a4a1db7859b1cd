/*
 * Every sending method ends in Analytics. Names given as resource ids are looked up through
 * ResourcesRepository, while trackEvent and trackNamedEvent take text as it is. trackAction,
 * trackAnalytics, trackClick and trackClickEvent all pass through to send with the same id and
 * parameter handling.
 */
package ia

import android.util.SparseArray
import ea.Analytics
import ea.AnalyticsTracker.MODULE
import fa.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton
import pd.ResourcesRepository

/**
 * Sends the app's analytics: event names, parameter names and values given as string resource
 * ids are resolved to their texts. It is also the tracker handed to the reader SDK.
 */
@Singleton
class CalnovoAnalyticsRepository @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) : AnalyticsTracker {

    private fun send(eventId: Int, properties: SparseArray<String>) {
        Analytics.trackEvent(resourcesRepository.getString(eventId), resolve(properties))
    }

    /**
     * Keys are resource ids turned into text and values stay literal. When two ids resolve to the
     * same text, the later value wins.
     */
    private fun resolve(properties: SparseArray<String>) = HashMap<String, String>().apply {
        for (i in 0 until properties.size()) put(resourcesRepository.getString(properties.keyAt(i)), properties.valueAt(i))
    }

    /**
     * The map is copied into a HashMap because Analytics takes that type.
     */
    override fun trackEvent(eventName: String, properties: Map<String, String>) =
        Analytics.trackEvent(eventName, HashMap(properties))

    fun trackNamedEvent(eventName: String) = Analytics.trackEvent(eventName, hashMapOf())

    fun trackAction(action: Int, params: SparseArray<String> = SparseArray()) = send(action, params)

    fun trackAnalytics(action: Int, params: SparseArray<String>) = send(action, params)

    fun trackClick(eventId: Int, properties: SparseArray<String> = SparseArray()) = send(eventId, properties)

    fun trackClickEvent(eventId: Int, properties: SparseArray<String>) = send(eventId, properties)

    /**
     * MODULE is written after the properties, so a property whose name resolves to module is
     * overwritten.
     */
    fun trackScreen(moduleStringId: Int, viewStringId: Int, properties: SparseArray<String> = SparseArray()) {
        val params = resolve(properties)
        params[MODULE] = resourcesRepository.getString(moduleStringId)
        Analytics.trackScreen(resourcesRepository.getString(viewStringId), params)
    }

    /**
     * Gives the resolved text for callers that build their own parameter values.
     */
    fun getAnalyticsValue(valueId: Int): String = resourcesRepository.getString(valueId)

    /** "Explore Most Read" gives "explore_most_read". */
    fun getAnalyticsListId(source: Int): String =
        resourcesRepository.getString(source).trim().lowercase().replace(Regex("\\s+"), "_")
}
