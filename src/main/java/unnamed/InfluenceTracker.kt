/*
 * Callbacks for influence opens and for per-message opened and received events, each tagged with a
 * path.
 */
package unnamed

interface InfluenceTracker {

    fun trackInfluenceOpenEvent()

    fun trackOpenedEvent(messageId: String, path: String)

    fun trackReceivedEvent(messageId: String, path: String)
}
