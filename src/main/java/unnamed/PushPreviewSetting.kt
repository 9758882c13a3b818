package unnamed

/**
 * Setting values together with their string form.
 */
public enum class PushPreviewSetting(public val value: String) {
    /**
     * Each value is the constant's name in lower case.
     */
    ALL("all"),
    UNREAD_MESSAGE_COUNT_ONLY("unread_message_count_only"),
    UNREAD_MENTION_COUNT_ONLY("unread_mention_count_only"),
    OFF("off"),
    ;

    public companion object
}
