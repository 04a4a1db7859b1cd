// Stand-in for the analytics back ends (the services the app's ea/ia trackers send to):
// every event is kept in memory, in order, for tests to read.
package stubs.analytics

object AnalyticsBackEnd {
    data class Event(val type: String, val name: String, val properties: Map<String, String>)

    private val recorded = mutableListOf<Event>()

    val events: List<Event>
        get() = synchronized(recorded) { recorded.toList() }

    fun record(type: String, name: String, properties: Map<String, String>) {
        synchronized(recorded) { recorded.add(Event(type, name, properties.toMap())) }
    }

    fun clear() = synchronized(recorded) { recorded.clear() }
}
