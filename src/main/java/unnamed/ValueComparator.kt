/*
 * Compares wrapped values and leaves null handling to NullSafeComparator.compareNullable.
 */
package unnamed

import java.util.Comparator

class ValueComparator<T : Comparable<T>> : Comparator<SortableValue<T?>> {
    override fun compare(a: SortableValue<T?>, b: SortableValue<T?>): Int =
        NullSafeComparator.compareNullable(a.value, b.value)
}
