/*
 * Factory function that makes a new segment with the given id, linked to the previous segment and
 * reusing its channel; prev and its channel must be non-null or this throws.
 */
package unnamed

internal class ChannelSegmentCreator : Function2<Long, ChannelSegment<Any?>?, ChannelSegment<Any?>> {
    override operator fun invoke(id: Long, prev: ChannelSegment<Any?>?): ChannelSegment<Any?> {
        return ChannelSegment(id, prev, prev!!.channel!!, 0)
    }

    companion object {
        val FACTORY: ChannelSegmentCreator = ChannelSegmentCreator()
    }
}
