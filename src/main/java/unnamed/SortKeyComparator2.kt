/*
 * Orders table entries by sortKey, leaving null keys to NullSafeComparator.compareNullable.
 */
package unnamed

import java.util.Comparator

class SortKeyComparator2<T> : Comparator<TableInfo.Entry<T>> {
    override fun compare(first: TableInfo.Entry<T>, second: TableInfo.Entry<T>): Int {
        val firstEntry = first
        val secondEntry = second
        return NullSafeComparator.compareNullable(firstEntry.sortKey, secondEntry.sortKey)
    }
}
