/*
 * An iterator over IndexedSource that is always empty: hasNext is false and next throws
 * NoSuchElementException.
 */
package unnamed

class EventIterator : Iterator<IndexedSource> {
    override fun hasNext(): Boolean = false

    override fun next(): IndexedSource = throw NoSuchElementException()
}
