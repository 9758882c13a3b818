/*
 * Callback interface that receives one event together with the source passed alongside it.
 */
package unnamed

public interface EventListener {

    public fun onEvent(eventType: EventData, source: EventSource)
}
