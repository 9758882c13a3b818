/*
 * Holds a channel URL and two ranges, prev and next, each made of a start timestamp, an end
 * timestamp and a count. equals compares the URL and all six range values and ignores channelType.
 * Two instances that differ only in channelType are therefore equal.
 */
package unnamed

/**
 * Data class for gap check parameters
 */
data class GapCheckParams(
    val channelUrl: String,
    val channelType: mo2,
    val prevStartTs: Long,
    val prevEndTs: Long,
    val prevCount: Int,
    val nextStartTs: Long,
    val nextEndTs: Long,
    val nextCount: Int,
) {
    // channelType is left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GapCheckParams) {
            return false
        }
        if (channelUrl != other.channelUrl) {
            return false
        }
        if (prevStartTs != other.prevStartTs) {
            return false
        }
        if (prevEndTs != other.prevEndTs) {
            return false
        }
        if (prevCount != other.prevCount) {
            return false
        }
        if (nextStartTs != other.nextStartTs) {
            return false
        }
        if (nextEndTs != other.nextEndTs) {
            return false
        }
        return nextCount == other.nextCount
    }

    /**
     * Hashes exactly the seven values that equals compares, so equal instances always hash alike
     * even when their channelType differs.
     */
    override fun hashCode(): Int {
        return HashUtils.hash(
            arrayOf<Any?>(channelUrl, prevStartTs, prevEndTs, prevCount, nextStartTs, nextEndTs, nextCount),
        )
    }
}
