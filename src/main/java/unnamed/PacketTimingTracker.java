/*
 * Tracks how regularly timestamps arrive. JitterTracker takes the gap between its first two
 * timestamps as the reference gap. It marks each later gap as an inlier or an outlier in a ring of
 * 15 slots, so isStable reflects only recent gaps.
 */
package unnamed;

import java.util.Arrays;

public final class PacketTimingTracker {
    public boolean hasSamples;
    public int bufferedCount;
    public JitterTracker firstStats;
    public JitterTracker lastStats;
    public long sampleCount;

    public static final class JitterTracker {
        public long firstTimestamp = 0;
        public long lastTimestamp = 0;
        public long count = 0;
        public long firstDelta = 0;
        public long deltaSum = 0;
        public long inlierCount = 0;
        public int outlierCount = 0;
        /**
         * One flag per slot, indexed by count % 15; outlierCount tracks how many flags are set.
         */
        public final boolean[] outlierFlags = new boolean[15];

        /**
         * Leaves firstTimestamp, lastTimestamp and firstDelta as they are. With count back at 0,
         * the next timestamp becomes the new first one anyway.
         */
        public final void reset() {
            this.count = 0L;
            this.inlierCount = 0L;
            this.deltaSum = 0L;
            this.outlierCount = 0;
            Arrays.fill(this.outlierFlags, false);
        }

        public final void addTimestamp(long timestamp) {
            if (this.count == 0) {
                this.firstTimestamp = timestamp;
            } else if (this.count == 1) {
                this.firstDelta = timestamp - this.firstTimestamp;
                this.deltaSum = this.firstDelta;
                this.inlierCount = 1L;
            } else {
                long delta = timestamp - this.lastTimestamp;
                int slot = (int) (this.count % 15);
                // A gap within 1000000 of the reference counts as an inlier. With firstDelta
                // 33000000, a gap of 33500000 is kept, while 35000000 is an outlier.
                if (Math.abs(delta - this.firstDelta) <= 1000000) {
                    this.inlierCount++;
                    this.deltaSum += delta;
                    if (this.outlierFlags[slot]) {
                        this.outlierFlags[slot] = false;
                        this.outlierCount--;
                    }
                } else if (!this.outlierFlags[slot]) {
                    this.outlierFlags[slot] = true;
                    this.outlierCount++;
                }
            }
            this.count++;
            this.lastTimestamp = timestamp;
        }

        public final boolean isStable() {
            // Needs more than 15 timestamps and no outlier flag currently set. An outlier's flag
            // clears only when a later inlier lands in the same slot.
            return this.count > 15 && this.outlierCount == 0;
        }
    }
}
