package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Emits the current source load states, read under the state lock, as the first event of a
 * new generation.
 */
internal suspend fun <Key : Any, Value : Any> FlowCollector<PageEvent<Value>>.pageEventFlow(
    snapshot: PageFetcherSnapshot<Key, Value>
) {
    val holder = snapshot.stateHolder
    // The states are read under the lock for a consistent snapshot; emit runs after the lock is
    // released.
    val loadStates = holder.lock.withLock {
        holder.state.sourceLoadStates.snapshot()
    }
    emit(PageEvent.LoadStateUpdate(loadStates, null))
}
