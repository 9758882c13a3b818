/*
 * A segment of SEGMENT_SIZE atomic cells in a chain of linked segments. When the entry at an index
 * is cancelled, onCancellation writes CANCELLED into that cell, then calls onSlotCleaned so the
 * base Segment registers the freed slot.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int
) : Segment<SemaphoreSegment>(id, prev, pointers) {
    @JvmField
    val cells = AtomicReferenceArray<Any?>(SEGMENT_SIZE)
    override val maxSlots: Int get() = SEGMENT_SIZE

    override fun onCancellation(index: Int, context: CoroutineContext) {
        cells.set(index, CANCELLED)
        onSlotCleaned()
    }

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
