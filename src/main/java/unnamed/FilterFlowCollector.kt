package unnamed

/** Forwards to [upstream] only the load state snapshots whose refresh state is not loading. */
class FilterFlowCollector<T>(val upstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws if a value is not CombinedLoadStates.
        val loadStates = value as CombinedLoadStates
        // Any other refresh state is dropped without emitting.
        if (loadStates.refresh is AbstractPagingLoadState.NotLoading) {
            upstream.emit(value = value)
        }
    }
}
