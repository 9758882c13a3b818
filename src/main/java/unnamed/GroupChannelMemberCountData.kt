/*
 * Pairs a JSON payload with its channel URL and timestamp; equals checks all three, and toString
 * labels them obj, channelUrl and ts.
 */
package unnamed

data class GroupChannelMemberCountData(
    val payload: JsonObject,
    val channelUrl: String,
    val timestamp: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupChannelMemberCountData) return false

        if (!payload.equals(other.payload)) return false
        if (channelUrl != other.channelUrl) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is seeded from payload.a rather than payload, then mixes in channelUrl and
        // timestamp with factor 31.
        var result = payload.a.hashCode()
        result = 31 * result + channelUrl.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "GroupChannelMemberCountData(obj=$payload, channelUrl=$channelUrl, ts=$timestamp)"
    }
}
