/*
 * Channel kinds with a wire string and a weight; Chat outranks Feed and ChatApi, which tie at 900.
 */
package unnamed

enum class ChannelType2(
    val value: String,
    val weight: Int,
) {
    Chat("chat", 1000),
    Feed("feed", 900),
    ChatApi("chat_api", 900);

    companion object {
        internal val all: List<ChannelType2> = Lists.toList(ChannelType2.values())

        /**
         * Case-insensitive, so "CHAT" gives Chat; unmatched strings give null.
         */
        fun fromValue(value: String): ChannelType2? =
            ChannelType2.values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
