/*
 * Grows a backing int array on demand and exposes a copy trimmed to the first size elements as its
 * buffer.
 */
package unnamed

class IntListBuilder() : ResizableBuffer () {
    override var size: Int = 0
    lateinit var elements : IntArray

    override val buffer: Any get() = IntArrayWrapper(elements.copyOf(size))

    override fun ensureCapacity(size: Int) {
        val oldSize = elements.size
        if (oldSize < size) {
            // Doubles the capacity, or uses the requested size if that is larger: 4 slots and a
            // request for 10 gives 10, while a request for 5 gives 8.
            val newSize = oldSize * 2
            elements = elements.copyOf(if (size < newSize) newSize else size)
        }
    }
}
