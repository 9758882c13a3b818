/*
 * Tracks an inclusive range of message u values plus a sync flag. fromMessages builds a chunk,
 * overlaps and isOlderThan compare chunks, and merge widens the receiver in place, logging each
 * attempt.
 */
package unnamed

internal class MessageChunk(var rangeStart: Long, var rangeEnd: Long, var prevSyncDone: Boolean) {
    /**
     * Endpoints are inclusive, so touching ranges overlap: [10-20] against [20-30] gives true,
     * while [10-20] against [5-9] gives false.
     */
    fun overlaps(target: MessageChunk): Boolean {
        val e = target.rangeStart
        val f = target.rangeEnd
        return if (rangeStart <= e) rangeEnd >= e else rangeStart <= f
    }

    fun contains(timestamp: Long): Boolean = rangeStart <= timestamp && rangeEnd >= timestamp

    fun coversMessages(messages: List<t41>): Boolean {
        // An empty list covers nothing.
        if (messages.isEmpty()) return false
        val e = messages.minOf { it.u }
        val f = messages.maxOf { it.u }
        return rangeStart <= e && rangeEnd >= f// message chain target range is inside of range of this chunk
    }

    /**
     * A null or disjoint target returns false and leaves this chunk unchanged.
     */
    fun merge(target: MessageChunk?): Boolean {
        target?.also {
            nmb.f(vsf.MESSAGE_SYNC, "merge $this with target $target, intersects : ${overlaps(it)}")
            if (overlaps(target)) {
                val e = target.rangeStart
                val f = target.rangeEnd
                // The flag comes from whichever chunk starts earlier, and the two flags are ORed
                // on a tie: [10-20,false] merged with [5-15,true] becomes [5-20,true].
                prevSyncDone = when {
                    e < rangeStart -> target.prevSyncDone
                    e > rangeStart -> prevSyncDone
                    else -> prevSyncDone || target.prevSyncDone
                }
                rangeStart = minOf(rangeStart, e)
                rangeEnd = maxOf(rangeEnd, f)
                return true
            }
        }
        return false
    }

    fun isOlderThan(target: MessageChunk): Boolean {
        nmb.f(vsf.MESSAGE_SYNC, "$this isOlderThan target $target, intersects : ${overlaps(target)}")
        // True only for a disjoint chunk that starts earlier, so [1-5] is older than [8-9] but not
        // older than [3-9].
        return !overlaps(target) && rangeStart < target.rangeStart
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (MessageChunk::class.java != other?.javaClass) return false
        other as MessageChunk
        if (rangeStart != other.rangeStart) return false
        if (rangeEnd != other.rangeEnd) return false
        if (prevSyncDone != other.prevSyncDone) return false
        return true
    }

    override fun hashCode(): Int {
        var result = rangeStart.hashCode()
        result = 31 * result + rangeEnd.hashCode()
        result = 31 * result + prevSyncDone.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageChunk(" +
                "range=${"[$rangeStart-$rangeEnd]"}, " +
                "prevSyncDone=$prevSyncDone" +
                ")"
    }

    companion object Factory {
        fun fromMessages(messages: List<t41>, prevSyncDone: Boolean): MessageChunk? {
            nmb.d("messages count: ${messages.size}, prevSyncDone: $prevSyncDone")
            if (messages.isEmpty()) return null
            // Only the first and last entries are read, so the range spans the whole list only
            // when it is sorted by u in either direction.
            return MessageChunk(minOf(messages.first().u, messages.last().u), maxOf(messages.first().u, messages.last().u), prevSyncDone)
        }
    }
}
