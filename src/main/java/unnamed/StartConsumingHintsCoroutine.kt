package unnamed

class StartConsumingHintsCoroutine( val pager: PagingSnapshot<Any, Any>) {

    suspend operator fun invoke() {
        // Builds the prepend signal flow while holding the state lock, then collects it as prepend hints.
        val holder = pager.stateHolder
        val lock = holder.lock
        lock.lock()
        // The lock covers only building the flow, not the collection that may suspend for long.
        val hints = try {
            val state = holder.state
            StartingFlow(ChannelFlows.consume(state.prependSignals), PrependStartAction(state, null))
        } finally {
            // Unlocking in finally releases the lock even if reading the state throws.
            lock.unlock(null)
        }
        pager.collectViewportHints(hints, LoadDirection.PREPEND)
    }

}
