/*
 * Builds the list of item indices to keep composed around a lazy list. The list holds the
 * beyond-bounds range plus the pinned items that fall outside it. The range is one span from the
 * smallest interval start to the largest interval end, clipped to the item count. Pinned items are
 * resolved to current indices by key before filtering.
 */
package unnamed

object LazyListIndices {

    /**
     * Collects the indices of pinned items outside the beyond-bounds range, followed by every
     * index inside that range.
     */
    @JvmStatic
    fun collectNearbyIndices(
        itemProvider: PlaceholderAdapter,
        pinnedItems: PinnedItemList,
        beyondBoundsInfo: BeyondBoundsInfo
    ): List<Int> {
        val intervals = beyondBoundsInfo.intervals
        // Nothing to keep, so the shared empty list is returned without allocating.
        if (intervals.size == 0 && pinnedItems.items.isEmpty()) {
            return EmptyListObject.INSTANCE
        }
        val list = ArrayList<Int>()
        val range: IntRange
        // The range covers gaps between intervals. For example, intervals 3..5 and 8..10 with
        // itemCount 9 give 3..8, which includes 6 and 7.
        if (beyondBoundsInfo.intervals.size != 0) {
            // smallest start among the intervals
            val startCount = intervals.size
            if (startCount == 0) {
                Preconditions.throwNoSuchElement("MutableVector is empty.")
            }
            val starts = intervals.content
            var minIndex = (starts[0] as BeyondBoundsInfo.Interval).start
            for (j in 0 until startCount) {
                val start = (starts[j] as BeyondBoundsInfo.Interval).start
                if (start < minIndex) {
                    minIndex = start
                }
            }
            // A negative start fails the requirement, so the range never begins before index 0.
            if (minIndex < 0) {
                RequirePrecondition.fail("negative minIndex")
            }
            // largest end among the intervals
            val endCount = intervals.size
            if (endCount == 0) {
                Preconditions.throwNoSuchElement("MutableVector is empty.")
            }
            val ends = intervals.content
            var maxIndex = (ends[0] as BeyondBoundsInfo.Interval).end
            for (j in 0 until endCount) {
                val end = (ends[j] as BeyondBoundsInfo.Interval).end
                if (end > maxIndex) {
                    maxIndex = end
                }
            }
            // Clipping to itemCount - 1 means an empty provider gives a range like 0..-1, which
            // adds nothing below.
            val min = Math.min(maxIndex, itemProvider.itemCount - 1)
            range = IntRange(minIndex, min)
        } else {
            range = IntRange.EMPTY
        }
        val size = pinnedItems.items.size
        for (i in 0 until size) {
            val item = pinnedItems.get(i) as PinnedItemList.PinnedItem
            val key = item.key
            // The pinned item's stored index and key are mapped to its current position, since
            // items may have moved.
            val index = ItemKeys.findIndexByKey(item.index, itemProvider, key)
            val first = range.first
            // A pinned index is kept only if it lies outside the range and within 0 until
            // itemCount, so it never duplicates a range entry and stale indices are dropped.
            if ((index > range.last || first > index) && index >= 0 && index < itemProvider.itemCount) {
                list.add(index)
            }
        }
        // Range indices are appended in ascending order after the pinned ones. Stopping on
        // equality with last, instead of incrementing past it, keeps value from overflowing when
        // last is Int.MAX_VALUE.
        var value = range.first
        val last = range.last
        if (value <= last) {
            while (true) {
                list.add(value)
                if (value == last) {
                    return list
                }
                value++
            }
        }
        return list
    }
}
