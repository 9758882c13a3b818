/*
 * Received unread-count command carrying an optional JSON payload, which toString prints.
 */
package unnamed

class ReceiveUnreadCountCommand(
    val json: JsonPayload?,
) : ReceiveCommand {
    override fun toString(): String = "ReceiveUnreadCountCommand(json=$json)"
}
