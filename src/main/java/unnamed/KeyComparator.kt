/*
 * Orders items by the ordinal that keyFunction gives each item's key, and every item must be a
 * KeyedItem.
 */
package unnamed

class KeyComparator<T>(val keyFunction: Ordinal) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val k1 = keyFunction.ordinalOf((o1 as KeyedItem).key)
        val k2 = keyFunction.ordinalOf((o2 as KeyedItem).key)
        return k1.compareTo(k2)
    }
}
