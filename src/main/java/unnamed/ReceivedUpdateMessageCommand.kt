/*
 * Base for received message-update commands that read the earlier state from the body's old_values
 * object.
 */
package unnamed

abstract class ReceivedUpdateMessageCommand(
    messageType: MessageType,
    payload: String
) : ChatCommand(messageType, payload, false) {
    public val oldValues: q1a? = body.getObjectOrNull("old_values")
    public val oldMentionType: MentionType? = oldValues?.getStringOrNull("mention_type")?.let { MentionType.fromValue(it) }
    /**
     * Null when old_values is absent; an empty list when old_values is present without
     * mentioned_user_ids.
     */
    public val oldMentionedUserIds: List<String>? = oldValues?.getFlatListOrDefault("mentioned_user_ids", emptyList())

    override fun toString(): String {
        return "ReceivedUpdateMessageCommand(" +
                "oldValues=$oldValues, " +
                "oldMentionType=$oldMentionType, " +
                "oldMentionedUserIds=$oldMentionedUserIds" +
                ") " +
                super.toString()
    }
}
