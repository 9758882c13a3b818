/*
 * Orders items by their integer key and leaves null handling to NullSafeComparator.
 */
package unnamed

import java.util.Comparator

class IntKeyComparator<T> : Comparator<T> {

    /**
     * The casts throw ClassCastException if an item is not a KeyedItem or its key is not an Int.
     */
    override fun compare(left: T, right: T): Int {
        return NullSafeComparator.compareNullable(
            (left as KeyedItem<*>).key as Int?,
            (right as KeyedItem<*>).key as Int?
        )
    }
}
