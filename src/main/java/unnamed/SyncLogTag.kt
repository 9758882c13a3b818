/*
 * A fixed set of log tags; tag() returns each entry's string, which for DEFAULT differs from its
 * name.
 */
package unnamed

/**
 * 标签的枚举。
 */
enum class SyncLogTag(
    private val tag: String
) {
    DEFAULT("SendbirdChat"),
    DB("DB"),
    MESSAGE_SYNC("MESSAGE_SYNC"),
    CHANNEL_SYNC("CHANNEL_SYNC"),
    AUTO_RESENDER("AUTO_RESENDER");

    fun tag(): String = tag
}
