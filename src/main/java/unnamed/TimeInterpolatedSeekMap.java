package unnamed;

/**
 * A {@link SeekMap} built from parallel arrays of seek point byte positions and times.
 */
public final class TimeInterpolatedSeekMap implements SeekMap {
    public final LongArrayList2 positions;
    public final LongArrayList2 timesUs;
    public long durationUs;

    /**
     * Constructs a new instance.
     *
     * @param durationUs The duration.
     * @param offsets   The byte offset for each seek point.
     * @param timesUs    The time in microseconds for each seek point.
     */
    public TimeInterpolatedSeekMap(long durationUs, long[] offsets, long[] timesUs) {
        // The offsets and times arrays must have the same length.
        InternalChecks.checkArgument(offsets.length == timesUs.length);

        int length = timesUs.length;
        // For example, times {500, 900} get an extra point (0, 0) in front, so seeks before 500 µs
        // still resolve.
        int additionalSeekPoints = (length > 0 && timesUs[0] > 0) ? 1 : 0;

        this.positions = new LongArrayList2(length + additionalSeekPoints);
        this.timesUs = new LongArrayList2(length + additionalSeekPoints);

        if (length > 0 && timesUs[0] > 0) {
            // Force a seek to position 0 if there isn't a sync point there.
            positions.push(0);
            this.timesUs.push(0);
        }
        positions.pushAll(offsets);
        this.timesUs.pushAll(timesUs);
        this.durationUs = durationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long time) {
        // With no points, both seek points are START.
        if (timesUs.size == 0) {
            return new SeekMap.SeekPoints(SeekPoint.START, SeekPoint.START);
        }
        int searchIndex = MathUtils.binarySearch(timesUs, time);
        long seekTimeUs = timesUs.get(searchIndex);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, positions.get(searchIndex));
        // For example, with times {0, 500, 900} and index 1, time 600 gives the pair (500, 900).
        // An exact match or the last index returns the same point twice.
        if (seekTimeUs != time && searchIndex != timesUs.size - 1) {
            SeekPoint secondSeekPoint = new SeekPoint(timesUs.get(searchIndex + 1), positions.get(searchIndex + 1));
            return new SeekMap.SeekPoints(seekPoint, secondSeekPoint);
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        // The map is seekable only when it has at least one point.
        return timesUs.size > 0;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
