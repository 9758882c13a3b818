/*
 * Resolves to an int offset by adding the clock source's anchor, the clock's current reading and
 * the alignment of dimensions in zero space. lastEndTime carries the last reading from one call to
 * the next.
 */
package unnamed

class TimedOffsetProvider(@JvmField val alignment: IntOffsetAlignment, @JvmField val clock: OffsetSource) :
    TimestampResolver {
    @JvmField
    var lastEndTime = 0L

    override fun resolveTimestamp(
        clockSource: ClockSource,
        timestamp: Long,
        direction: ImageSource,
        dimensions: Long
    ): Long {
        var now = clock.now()
        // An unspecified value falls back to the last known one
        if ((0x7fffffff7fffffffL and now) == 9205357640488583168L) {
            now = lastEndTime
        }
        lastEndTime = now
        val aligned = alignment.align(dimensions, 0L, direction)
        return IntOffsets.plus(IntOffsets.plus(clockSource.anchor(), Offsets.toIntOffset(now)), aligned)
    }
}
