package unnamed

/**
 * The message scope determines which messages in a group channel are shown to a reader.
 */
public enum class MessageScope(public val value: String) {
    /**
     * A message scope that results in showing all messages in a group channel to a reader.
     */
    ALL_MESSAGES(value = "all_messages"),

    /**
     * A message scope that results in hiding all messages from a reader except for the last message.
     */
    LAST_MESSAGE_ONLY(value = "last_message_only");

    /**
     * The empty companion lets extensions be declared and called as MessageScope.name().
     */
    public companion object {
    }
}
