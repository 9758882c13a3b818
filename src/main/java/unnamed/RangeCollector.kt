/*
 * Finds a chain of RangeStep entries from start to end through the per-index TreeMaps in
 * store.mapsByIndex, and tests a VisibilityRange against a start index. Each step takes the stored
 * key that jumps farthest toward end without passing it.
 */
package unnamed

import java.util.ArrayList
import java.util.TreeMap

object RangeCollector {

    fun collectEntries(
        store: Store,
        start: Int,
        end: Int
    ): List<RangeStep>? {
        if (start == end) return emptyList()

        val ascending = end > start
        val result = ArrayList<RangeStep>()
        var current = start

        fun canContinue() = if (ascending) current < end else current > end

        while (canContinue()) {
            @Suppress("UNCHECKED_CAST")
            val treeMap = store.mapsByIndex[current] as TreeMap<Int, RangeStep>?
                ?: return null

            // Ascending, keys run high to low, so the first match is the largest key in (current,
            // end]; descending, it is the smallest in [end, current). Example: start 0, end 5,
            // keys {2, 4, 7} at 0: 7 is skipped and 4 is taken, then the map at 4 needs a key in
            // (4, 5].
            val keys = if (ascending)
                treeMap.descendingKeySet()
            else
                treeMap.keys

            var foundEntry = false

            for (key in keys) {
                val isInRange = if (ascending)
                    key > current && key <= end
                else
                    key < current && key >= end

                if (!isInRange) continue

                val entry = treeMap[key]!!
                result.add(entry)
                current = key
                foundEntry = true
                break
            }

            // A step never passes end, so the loop stops exactly at end; a missing map or no
            // usable key gives null.
            if (!foundEntry) return null
        }

        return result
    }

    fun isVisible(
        range: VisibilityRange,
        start: Int,
        end: Int
    ): Boolean {

        if (start > end && range.descending) return false

        val excludedIndices = range.excluded

        return range.enabled &&
                (excludedIndices == null ||
                        !excludedIndices.contains(start))
    }
}
