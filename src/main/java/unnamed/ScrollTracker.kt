package unnamed

internal class ScrollTracker {
    var previousScroll = 0L
    var lowerInsetDp = 0L

    var recentlyScrolledHidden = 0L

    var targetOffset = 0L

    var activePointerId = -1

    companion object {
        /**
         * Blends two values, weighting the second three times as much as the first;
         * a zero second value leaves the first unchanged.
         */
        fun combineOffsets(a: Long, b: Long): Long {
            return if (b == 0L) a else {
                // Each value is divided before combining; e.g. a=8, b=4 gives 2+3=5, but a=3, b=3
                // gives 0.
                a / 4 + (b / 4) * 3
            }
        }
    }
}
