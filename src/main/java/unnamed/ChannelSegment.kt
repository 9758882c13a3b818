/*
 * Stores one segment of a channel's cells in an atomic array: cell i keeps its element at index 2i
 * and its state at 2i+1. When a waiter in a cell is cancelled, onCancellation uses a
 * compare-and-set to move that cell's state to an interrupted marker, clears the element and
 * reports the cell through onSlotDone. It spins while another party is mid-resume.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.coroutines.CoroutineContext

class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, val channel: ChannelImpl<E>, pointers: Int) : Segment<ChannelSegment<E>>(id, prev, pointers) {
    /**
     * Holds two entries per cell, one element and one state, so the array length is twice
     * SEGMENT_SIZE.
     */
    val slots = AtomicReferenceArray<Any?>(ChannelSentinels.SEGMENT_SIZE * 2)

    override fun maxSlots(): Int {
        return ChannelSentinels.SEGMENT_SIZE
    }

    /**
     * An index of SEGMENT_SIZE or more marks the send side of cell i - SEGMENT_SIZE; a lower index
     * marks the receive side. For example, i = SEGMENT_SIZE + 3 means cell 3 on the send side,
     * which is set to INTERRUPTED_SEND.
     */
    override fun onCancellation(i: Int, context: CoroutineContext) {
        val segmentSize = ChannelSentinels.SEGMENT_SIZE
        val isLastSlot = i >= segmentSize
        val slotId: Int = if (isLastSlot) i - segmentSize else i

        slots.get(slotId * 2)
        while (true) {
            val state = getState(slotId)

            if (state !is Waiter && state !is WaiterEbWrapper) {
                if (state !== ChannelSentinels.INTERRUPTED_SEND && state !== ChannelSentinels.INTERRUPTED_RECEIVE) {
                    // The cell is being resumed by another party, so the loop rereads the state
                    // until it settles.
                    if (state === ChannelSentinels.RESUMING_BY_RECEIVER || state === ChannelSentinels.RESUMING_BY_BUFFER) {
                        continue
                    }
                    // Poisoned, finished-receiving or closed cells need no cleanup, so the method
                    // just returns. Any other state is reported as unexpected.
                    if (state !== ChannelSentinels.POISONED && state !== ChannelSentinels.DONE_RECEIVING &&
                        state !== ChannelSentinels.CLOSED
                    ) {
                        StateChecks.fail(state, "unexpected state: ")
                        return
                    }
                } else {
                    // The cell is already interrupted, so only its element is cleared and
                    // onSlotDone is not called a second time.
                    setElement(slotId, null)
                }
            } else {
                if (!casState(slotId, state, if (isLastSlot) ChannelSentinels.INTERRUPTED_SEND else ChannelSentinels.INTERRUPTED_RECEIVE)) {
                    continue
                }
                setElement(slotId, null)
                // onSlotDone gets !isLastSlot, so only receive-side cancellation asks the channel
                // to mark the segment done.
                onSlotDone(slotId, !isLastSlot)
            }
            return
        }
    }

    /**
     * Retries compareAndSet only while the stored state is still identical to o. It returns false
     * as soon as a different value is seen.
     */
    fun casState(i: Int, o: Any?, o1: Any?): Boolean {
        val index = (i * 2) + 1
        while (!this.slots.compareAndSet(index, o, o1)) {
            if (this.slots.get(index) !== o) {
                return false
            }
        }
        return true
    }

    fun getState(i: Int): Any? {
        return this.slots.get((i * 2) + 1)
    }

    /**
     * When z is true, passes the cell's global index, id * SEGMENT_SIZE + i, to the channel; for
     * example, id 2 with a size of 32 and i = 5 gives 69. The pointer count is incremented in both
     * cases.
     */
    fun onSlotDone(i: Int, z: Boolean) {
        if (z) {
            channel.markSegmentDone((this.id * ChannelSentinels.SEGMENT_SIZE) + i)
        }
        incPointers()
    }

    fun setElement(i: Int, o: Any?) {
        this.slots.set(i * 2, o)
    }

    fun setState(i: Int, o: Any?) {
        this.slots.set((i * 2) + 1, o)
    }
}
