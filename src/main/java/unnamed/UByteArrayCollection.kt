/*
 * Read-only MutableCollection view of a ByteArray as unsigned bytes. Reads go straight to storage,
 * iteration converts each byte with toUByte, and every mutating method throws
 * UnsupportedOperationException.
 */
package unnamed

@JvmInline
value class UByteArray(
    val storage: ByteArray
) : MutableCollection<UByte> {
    /**
     * Returns `true` if the collection is empty (contains no elements), `false` otherwise.
     */
    override fun isEmpty(): Boolean = storage.isEmpty()

    override val size: Int
        get() = storage.size

    override fun contains(element: UByte): Boolean {
        // The search compares signed bytes, so UByte 255 matches a stored -1.
        return storage.indexOf(element.toByte()) >= 0
    }

    override fun containsAll(elements: kotlin.collections.Collection<UByte>): Boolean {
        // Any element that is not a UByte makes the result false, and an empty argument gives
        // true.
        return (elements as kotlin.collections.Collection<*>).all { it is UByte && storage.indexOf(it.toByte()) >= 0 }
    }

    override fun iterator(): MutableIterator<UByte> {
        // Each call starts a fresh iterator at index 0 over the same array, so later writes to
        // storage show through.
        return UByteArrayIterator(storage)
    }

    override fun add(element: UByte): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun remove(element: UByte): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun addAll(elements: kotlin.collections.Collection<UByte>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun removeAll(elements: kotlin.collections.Collection<UByte>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun retainAll(elements: kotlin.collections.Collection<UByte>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun clear() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Walks storage forward from index 0, converting each byte to UByte.
     */
    class UByteArrayIterator(val storage: ByteArray) : MutableIterator<UByte> {
        var index = 0

        override fun hasNext() = index < storage.size

        override fun next(): UByte {
            // Reading past the end fails through throwNoSuchElement, passing the index.
            if (index >= storage.size) IteratorErrors.throwNoSuchElement(index.toString())
            // Post-increment returns the current byte and then advances.
            return storage[index++].toUByte()
        }

        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
