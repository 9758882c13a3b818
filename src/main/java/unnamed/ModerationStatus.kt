/*
 * Maps status strings to constants case-insensitively; fromValue returns null for unknown strings.
 */
package unnamed

enum class ModerationStatus(val value: String) {
    MUTED("muted"),
    BANNED("banned");

    companion object {
        fun fromValue(value: String): ModerationStatus? {
            return entries.find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
