/*
 * Holds a session id, a timestamp and custom key-value pairs for one event.
 */
package unnamed

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String>,
)
