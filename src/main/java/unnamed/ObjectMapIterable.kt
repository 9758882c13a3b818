/*
 * Iterable view over one group of a PersistentHashMap; it refuses to iterate once the map's
 * modCount differs from the one captured at creation.
 */
package unnamed

class ObjectMapIterable(private val map: PersistentHashMap, private val index: Int, private val modCount: Int) : KeyLike, Iterable<Any?> {
	override operator fun iterator(): Iterator<Any?> {
		if (map.modCount != modCount) throwConcurrentModification()
		val info = map.infoAt(index)
		if (info != null) return InfoGroupIterator(map, index, info, GroupPath(index))
		// With no info at index, iteration runs from index + 1 to slots[index * 5 + 3] + index.
		return GroupInfoIterator(map, index + 1, map.slots[index * 5 + 3] + index)
	}
	override fun equals(other: Any?) = when (other) {
		is ObjectMapIterable -> other.modCount == modCount && other.index == index && other.map === map
		else -> false
	}
	override fun hashCode() = map.hashCode() * 31 + index
}
