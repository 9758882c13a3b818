package unnamed

/**
 * A [Comparator] that orders items by their values.
 */
class ItemComparator<T> : Comparator<Item<T>> {
    override fun compare(o1: Item<T>, o2: Item<T>): Int {
        // compareValues places null values before any non-null value.
        return compareValues(o1.`val`, o2.`val`)
    }
}
