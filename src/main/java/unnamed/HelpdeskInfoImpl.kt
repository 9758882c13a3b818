/*
 * Holds a helpdesk type and a ticket status, which can also be read from the type and
 * ticket_status keys of parsed JSON.
 */
package unnamed

internal data class HelpdeskInfoImpl(
    val type: String,
    val ticketStatus: String,
) {
    constructor(json: ParsedJsonObject) : this(
        type = json.getString("type", ""),
        ticketStatus = json.getString("ticket_status", ""),
    )
}
