/*
 * Walks a persistent set stored as a map in which each entry points to the next key. It starts at
 * nextKey and stops after map.size elements.
 */
package unnamed

import java.util.ConcurrentModificationException

class PersistentSetIterator<out E>(
    var nextKey: Any?,
    val map: Map<@UnsafeVariance E, MapEntry>
) : Iterator<E> {
    var index = 0

    override fun hasNext(): Boolean = index < map.size

    override fun next(): E {
        if (!hasNext()) {
            ExceptionThrower5.throwNoSuchElement()
            return null as E
        }
        val current = nextKey
        ++index
        // A failed lookup means the key no longer hashes to where it was stored, and this is
        // reported as a concurrent modification.
        val nextEntry = map[current as E] ?: throw ConcurrentModificationException("Hash code of an element ($current) has changed after it was added to the persistent set.")
        nextKey = nextEntry.next
        return current as E
    }
}
