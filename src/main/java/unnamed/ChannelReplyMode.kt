/*
 * Enumerates three reply modes, each pairing a constant with the lowercase string held in value.
 */
package unnamed

public enum class ChannelReplyMode(val value: String) {
    NONE("none"),
    ALL("all"),
    ONLY_REPLY_TO_CHANNEL("only_reply_to_channel");

    companion object
}
