/*
 * Reads mute details from a JSON object. A missing is_muted gives false and a missing description
 * gives null. For each of the three time fields a missing key gives -1, so a -1 there can mean the
 * key was absent.
 */
package unnamed

class MutedInfoResult(json: JsonObjectNode) {
    val isMuted: Boolean = json.getBoolean("is_muted", false)
    val description: String? = json.getStringOrNull("description")
    val startAt: Long = json.getLong("start_at", -1L)
    val endAt: Long = json.getLong("end_at", -1L)
    val remainingDuration: Long = json.getLong("remaining_duration", -1L)

    override fun toString(): String = "MutedInfoResult(isMuted=$isMuted, description=$description, startAt=$startAt, endAt=$endAt, remainingDuration=$remainingDuration)"
}
