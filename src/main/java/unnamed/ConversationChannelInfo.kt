/*
 * Holds a channel URL and its last message timestamp, parsed from JSON; a missing timestamp
 * becomes 0.
 */
package unnamed

data class ConversationChannelInfo(
    val url: String,
    val lastMessageTs: Long,
) {
    constructor(jsonObject: JsonPayload) : this(
        url = jsonObject.getRequiredString("channel_url"),
        lastMessageTs = jsonObject.getLong("last_message_ts", 0L)
    )
}
