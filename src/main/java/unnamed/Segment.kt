package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

/**
 * Node of a linked list of segments that keeps a packed counter: the number of pointers
 * to this segment in the upper bits and a per-call increment count in the lower 16 bits.
 * The segment counts as removed once the counter equals [maxSlots] and it has a predecessor.
 */
internal abstract class Segment<S: Segment<S>>(
    @JvmField val segmentId: Long,
    prev: S?,
    pointers: Int
): ListNode<S>(prev), ConnectionState {
    // pointers in the upper bits (step 65536), increments from incPointers in the lower 16 bits
    @Volatile
    private var `cleanedAndPointers$volatile`: Int = pointers shl 16
    /**
     * The counter equals maxSlots only with zero pointers and exactly maxSlots increments. The
     * first segment (prev null) is never reported removed.
     */
    final override val isRemoved: Boolean
        get() = cleanedAndPointersUpdater.get(this) == maxSlots() && prev != null

    abstract fun maxSlots(): Int

    /**
     * Drops one pointer, which is one step of 65536. Example: maxSlots 3, one pointer and 3
     * increments gives 65539, then 3, so this returns true.
     */
    fun decPointers(): Boolean =
        cleanedAndPointersUpdater.addAndGet(this, -65536).let { it == maxSlots() && prev != null }
    fun incPointers() {
        val updated = cleanedAndPointersUpdater.incrementAndGet(this)
        // The increment count sits in the low 16 bits, so maxSlots must stay below 65536 for this
        // equality to hold.
        if (updated == maxSlots()) remove()
    }

    fun tryIncPointers(): Boolean {
        while (true) {
            val cur = cleanedAndPointersUpdater.get(this)
            // This CAS loop refuses a new pointer once the segment counts as removed and retries
            // when another thread changes the counter.
            if (cur == maxSlots() && prev != null) return false
            if (cleanedAndPointersUpdater.compareAndSet(this, cur, cur + 65536)) return true
        }
    }
    abstract fun onCancellation(index: Int, cause: CoroutineContext)
    companion object {
        @JvmField
        val cleanedAndPointersUpdater: AtomicIntegerFieldUpdater<Segment<*>> =
            AtomicIntegerFieldUpdater.newUpdater(Segment::class.java, "cleanedAndPointers\$volatile")
    }
}
