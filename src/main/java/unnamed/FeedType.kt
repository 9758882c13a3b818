/*
 * Feed types, each tied to a lowercase string.
 */
package unnamed

/**
 * 消息feed type
 */
enum class FeedType(val value: String) {
    OPEN("open"),
    GROUP("group"),
    FEED("feed"),
    ;
    companion object {
        /**
         * 获取消息类型
         */
        fun fromString(
            type: String,
        ): FeedType = entries
            .firstOrNull {
                // Case is ignored, so "Feed" gives FEED; unmatched strings fall back to GROUP.
                it.value.equals(type, ignoreCase = true)
            } ?: GROUP
    }
}
