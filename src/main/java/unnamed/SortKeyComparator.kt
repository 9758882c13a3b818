/*
 * Orders SortEntry values in ascending sortKey order using sortKey's compareTo.
 */
package unnamed

class SortKeyComparator : Comparator<SortEntry> {

    override fun compare(o1: SortEntry, o2: SortEntry): Int {
        val first = o1
        val second = o2
        return first.sortKey.compareTo(second.sortKey)
    }

}
