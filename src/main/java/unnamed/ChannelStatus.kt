/*
 * Maps a status string to OPEN or CLOSED, ignoring case; null or unmatched input, such as
 * "pending", yields CLOSED.
 */
package unnamed

enum class ChannelStatus(internal val value: String) {
    OPEN("open"),
    CLOSED("closed");
    companion object {
        fun fromValue(vault: String?): ChannelStatus {
            val match = enumValues<ChannelStatus>().firstOrNull { it.value.equals(vault, ignoreCase = true) }
            return match ?: CLOSED
        }
    }
}
