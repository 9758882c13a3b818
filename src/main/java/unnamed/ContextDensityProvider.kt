/*
 * Gives the display density from a context's resources and offers static helpers: a max-heap of
 * ints kept in IntValues, where pushMax sifts a new value up and popMax drains the top, plus a
 * wrapper around enum entries.
 */
package unnamed

import android.content.ContextWrapper

object ContextDensityProvider : DensityProvider2 {
    override fun getDensity(context: ContextWrapper) = context.resources.displayMetrics.density

    /**
     * Adds [value] to the max-heap [heap] unless it is already its first or last element.
     */
    @JvmStatic
    fun pushMax(heap: IntValues, value: Int) {
        // Only the first and last slots are checked, so a duplicate stored elsewhere can still be
        // added; popMax copes by removing every copy of the top.
        if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
            return
        }
        var index = heap.size
        heap.add(value)
        while (index > 0) {
            // The parent of slot i is (i-1)/2: slot 4 gives (5 ushr 1) - 1 = 1.
            val parent = ((index + 1) ushr 1) - 1
            val parentValue = heap.get(parent)
            if (value <= parentValue) {
                break
            }
            heap.set(index, parentValue)
            index = parent
        }
        heap.set(index, value)
    }

    @JvmStatic
    fun <E : Enum<E>> entriesOf(entries: Array<E>): EnumArrayList<E> = EnumArrayList(entries)

    /**
     * Removes every copy of the top value from the max-heap [heap] and returns that value.
     */
    @JvmStatic
    fun popMax(heap: IntValues): Int {
        // Slot 0 is read before any size check, so the heap must not be empty.
        val max = heap.get(0)
        while (heap.size != 0 && heap.get(0) == max) {
            heap.set(0, heap.last())
            heap.removeAt(heap.size - 1)
            val count = heap.size
            val half = count ushr 1
            var index = 0
            while (index < half) {
                val current = heap.get(index)
                // The children of slot i are 2i+1 and 2i+2; every slot below count/2 has at least
                // a left child.
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = heap.get(left)
                if (right < count) {
                    val rightValue = heap.get(right)
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.set(index, rightValue)
                            heap.set(right, current)
                            index = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= current) {
                    break
                }
                heap.set(index, leftValue)
                heap.set(left, current)
                index = left
            }
        }
        return max
    }
}
