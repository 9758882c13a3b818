/*
 * Iterates the group entries of a GroupTable from cursor to end. It fails fast if a writer was
 * active at creation or if the table's version changes while iterating.
 */
package unnamed

class EntryIterator(
    val list: GroupTable,
    var cursor: Int,
    val end: Int
) : MutableIterator<Any> {
    val expectedModCount = list.version.also { if (list.writerActive) IntArrayNodes.throwConcurrentModification() }

    override fun hasNext(): Boolean = cursor < end

    override fun next(): Any {
        val currentVersion = list.version
        val expcectCount = expectedModCount
        if (currentVersion != expcectCount) IntArrayNodes.throwConcurrentModification()
        val currentIndex = cursor
        // Each group takes five ints, and slot 3 gives the step, so a value of 4 at index 2 moves
        // cursor from 2 to 6.
        cursor += list.groups[currentIndex * 5 + 3]
        return ObjectMapIterable(list, currentIndex, expcectCount)
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
