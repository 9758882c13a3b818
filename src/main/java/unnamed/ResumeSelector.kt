/*
 * Shared-flow slot that holds the index it claims. matches takes the slot and lowers
 * minCollectorIndex if needed, and getContinuations frees the slot and returns continuations from
 * updateCollectorIndex.
 */
package unnamed

class ResumeSelector : SharedFlowSlotBase<SharedFlowState<*>>() {
    var pendingSeq: Long = -1L
    var owner: CollectorContinuation? = null
    override fun matches(m: SlotOwnerFlow): Boolean {
        val channel = m as SharedFlowState<*>
        // A non-negative pendingSeq means the slot is already taken.
        if (pendingSeq >= 0L) {
            return false
        }
        val seq = channel.replayIndex
        if (seq < channel.minCollectorIndex) {
            channel.minCollectorIndex = seq
        }
        pendingSeq = seq
        return true
    }

    override fun getContinuations(m: SlotOwnerFlow): Array<Continuation?> {
        val ch: SharedFlowState<*> = m as SharedFlowState<*>
        val seq = pendingSeq
        pendingSeq = -1L
        owner = null
        return ch.updateCollectorIndex(seq)
    }
}
