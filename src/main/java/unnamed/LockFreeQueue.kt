/*
 * Implements a FIFO queue as a chain of segments, with the current segment held in a volatile
 * field read and swapped through Unsafe at CUR_OFFSET. Adding, removing and closing all operate on
 * the current segment. When it reports full, CLOSED or not closed, they try to advance the field
 * to `cur.next()` and loop again. Several threads can race to advance the field, and each retries
 * with whatever segment is current afterwards.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import sun.misc.Unsafe

open class LockFreeQueue<E> {
    @Volatile
    private var `_cur$volatile`: Any? = QueueSegment<E>(8, false)

    fun addLast(element: Runnable): Boolean {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cur = UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) as QueueSegment<Any?>
            // Status 0 means stored, 2 makes addLast return false, and 1 leads to the advance
            // below.
            val status: Int = cur.addLast(element)
            if (status == 0) {
                return true
            }
            if (status == 1) {
                // Segment is full: try to swing the head to the next segment and retry
                val next = cur.next()
                do {
                    val unsafe: Unsafe = UnsafeAccess.unsafe
                    if (unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)) {
                        break
                    }
                } while (UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) === cur)
            } else if (status == 2) {
                return false
            }
        }
    }

    fun close() {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cur = UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) as QueueSegment<Any?>
            // Returns once the current segment is closed; otherwise it moves past the current
            // segment and checks again.
            if (cur.isClosed()) {
                return
            }
            val next = cur.next()
            do {
                val unsafe: Unsafe = UnsafeAccess.unsafe
                if (unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)) {
                    break
                }
            } while (UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) === cur)
        }
    }

    val size: Int
        get() {
            val segment = UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) as QueueSegment<*>
            val state: Long = QueueSegment.srcLength.get(segment)
            // Difference between the two 30-bit indices packed into the state
            return 0x3fffffff and (((state and 0xfffffffc0000000L) shr 30).toInt() - (state and 0x3fffffffL).toInt())
        }

    fun removeFirst(): E {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cur = UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) as QueueSegment<Any?>
            val first: Any? = cur.takeFirst()
            // A CLOSED marker means this segment is finished, so removal moves on to the next
            // segment and tries again.
            if (first !== QueueSegment.CLOSED) {
                @Suppress("UNCHECKED_CAST")
                return first as E
            }
            val next = cur.next()
            do {
                val unsafe: Unsafe = UnsafeAccess.unsafe
                if (unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)) {
                    break
                }
            } while (UnsafeAccess.unsafe.getObjectVolatile(this, CUR_OFFSET) === cur)
        }
    }

    companion object {
        @JvmField
        val CUR_UPDATER: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                LockFreeQueue::class.java,
                Any::class.java,
                "_cur\$volatile"
            )

        /**
         * Every Unsafe read and compare-and-swap uses this offset, so the field name string must
         * match the backtick property's JVM field name.
         */
        @JvmField
        val CUR_OFFSET: Long =
            UnsafeAccess.unsafe.objectFieldOffset(LockFreeQueue::class.java.getDeclaredField("_cur\$volatile"))
    }
}
