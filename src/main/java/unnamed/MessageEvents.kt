/*
 * Holds three message event flags; the JSON constructor reads each with true as getBoolean's
 * fallback.
 */
package unnamed

data class MessageEvents(

    val sendPushNotification: Boolean,

    val updateUnreadCount: Boolean,

    val updateLastMessage: Boolean
) {
    constructor(json: JsonObject) : this(
        json.getBoolean("send_push_notification", true),
        json.getBoolean("update_unread_count", true),
        json.getBoolean("update_last_message", true)
    )
}
