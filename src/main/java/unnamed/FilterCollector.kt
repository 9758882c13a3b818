package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the downstream [FlowCollector] and passes on only load states whose refresh state is
 * [LoadState.NotLoading], ignoring the other emissions.
 */
class FilterCollector<T>(val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast requires that the upstream emits CombinedLoadStates. Any other value throws
        // ClassCastException.
        if ((value as CombinedLoadStates).refresh is LoadState.NotLoading) downstream.emit(value)
    }
}
