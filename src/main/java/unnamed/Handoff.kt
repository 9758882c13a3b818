/*
 * Builds a handoff record from a JSON object's type, ticket_id and timestamp fields, where
 * ticket_id may be null.
 */
package unnamed

data class Handoff(
    val type: String,
    val ticketId: String?,
    val timestamp: Long
) {
    constructor(json: JsonObject) : this(
        type = json.getString("type", ""),
        ticketId = json.getStringOrNull("ticket_id"),
        timestamp = json.getLong("timestamp", 0L)
    )
}
