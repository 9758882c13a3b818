/*
 * Immutable insertion-ordered set. A hash map stores, for each element, a `MapEntry` holding its
 * previous and next neighbours, with `Empty` marking a missing neighbour. `first` and `last` hold
 * the two ends, so iteration starts at `first` and follows the links. `add` and `remove` build a
 * new set and leave this one as it was.
 */
package unnamed

class PersistentLinkedSet<E : Any>(
    val first: Any?,
    val last: Any?,
    val map: ImmutableHashMap<E, MapEntry>
) : kotlin.collections.AbstractSet<E>(), OrderedSet<E> {
    /**
     * Adding an element that is already present returns this set unchanged. Otherwise the element
     * is linked after `last`. For example, adding c to a↔b stores b's entry with next c and c's
     * entry with prev b and next `Empty`, and makes c the new `last`.
     */
    override fun add(element: E): PersistentLinkedSet<E> {
        if (map.containsKey(element)) {
            return this
        }
        if (isEmpty()) {
            return PersistentLinkedSet(
                element,
                element,
                map.withRemoved(element, MapEntry())
            )
        }
        val lastEntry = map.get(last as E)!!
        return PersistentLinkedSet(
            first,
            element,
            map.withRemoved(
                last,
                MapEntry(lastEntry.prev, element)
            ).withRemoved(
                element,
                MapEntry(last, Empty)
            )
        )
    }

    override fun contains(element: E): Boolean {
        return map.containsKey(element)
    }

    override fun iterator(): Iterator<E> {
        return PersistentSetIterator(
            first,
            map
        )
    }

    override val size: kotlin.Int
        get() = map.size

    /**
     * Drops the element's own entry from the hash trie, then relinks its neighbours to each other.
     * For example, removing b from a↔b↔c gives a.next = c and c.prev = a. When the removed element
     * was at an end, its `Empty` neighbour makes `first` or `last` move to the other neighbour. An
     * absent element returns this set unchanged.
     */
    override fun remove(element: E): PersistentLinkedSet<E> {
        val linkedEntry = map[element] ?: return this
        val prev = linkedEntry.prev
        val next = linkedEntry.next
        var newMap = map
        val oldNode = newMap.root
        val newNode = oldNode.removeEntry(
            dataHash = element.hashCode(),
            shift = 0,
            value = element
        )
        // If `removeEntry` returns the same node, the map is kept. A null node means the set is
        // now empty.
        if (oldNode !== newNode) {
            newMap = if (newNode == null) ImmutableHashMap.EMPTY else ImmutableHashMap(newNode, map.size - 1)
        }
        if (prev !== Empty) {
            newMap = newMap.withRemoved(
                key = prev as E,
                value = MapEntry(newMap.get(prev)!!.prev, next)
            )
        }
        if (next !== Empty) {
            newMap = newMap.withRemoved(
                key = next as E,
                value = MapEntry(prev, newMap.get(next)!!.next)
            )
        }
        return PersistentLinkedSet(
            first = if (prev !== Empty) first else next,
            last = if (next !== Empty) last else prev,
            map = newMap
        )
    }

    companion object {
        @JvmField
        val EMPTY = PersistentLinkedSet<Any>(Empty, Empty, ImmutableHashMap.EMPTY)
    }
}
