/*
 * Deprecated callback interface that receives one event per onEvent call.
 */
package unnamed

@Deprecated("")
interface EventHandler {
    fun onEvent(type: EventPayload.Event)
}
