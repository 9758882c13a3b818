package unnamed

import java.nio.ByteBuffer

/**
 * Holder whose constructor argument selects its setup: kind 1 only makes sure the shared
 * [LazySingleton] instance exists, any other kind sets up a growable int ring buffer.
 */
open class RingBuffer(kind: Int) {

    var head: Int = 0
    var tail: Int = 0
    var mask: Int = 0
    var elements: Any? = null

    init {
        when (kind) {
            1 -> {
                if (LazySingleton.instance == null) {
                    LazySingleton.instance = LazySingleton()
                }
            }
            else -> {
                // 8 is already a power of two, so capacity stays 8 and mask becomes 7.
                var capacity = 8
                if (Integer.bitCount(8) != 1) {
                    capacity = Integer.highestOneBit(7) shl 1
                }
                mask = capacity - 1
                elements = IntArray(capacity)
            }
        }
    }

    /**
     * Reads a short from the backing buffer at [tail] + [offset].
     * @return the value read, or 0 when [offset] is not below [mask]
     */
    fun read(offset: Int): Int {
        if (offset < mask) {
            return (elements as ByteBuffer).getShort(tail + offset).toInt()
        }
        return 0
    }

    /** Adds an element to the end of the ringBuffer, doubling the capacity when it becomes full. */
    fun push(e: Int) {
        val elements = this.elements as IntArray
        elements[tail] = e
        // Masking wraps the index, e.g. with capacity 8, tail 7 advances to 0.
        tail = mask and (tail + 1)

        // Tail reaching head means every slot is full, so the array grows before the next push
        // overwrites head.
        if (tail == head) {
            val oldCapacity = elements.size
            val headPortionSize = oldCapacity - head
            val newCapacity = oldCapacity shl 1
            // Doubling past the Int range turns negative, which stops growth here.
            if (newCapacity < 0) throw RuntimeException("Max array capacity exceeded")
            val newElements = IntArray(newCapacity)
            // Reset head pointer back to zero for the new expanded list.
            elements.copyInto(newElements, 0, head, oldCapacity)
            // The wrapped part before head follows the older part, so elements stay oldest-first
            // from index 0.
            elements.copyInto(newElements, headPortionSize, 0, head)
            this.elements = newElements
            head = 0
            // All old slots are filled, e.g. 8 elements sit in 0..7, so tail is 8 of 16.
            tail = oldCapacity
            mask = newCapacity - 1
        }
    }
}
