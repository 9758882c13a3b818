package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Re-runs the transform in a read-only database call for every set of changes and emits its result.
class MappedFlowCollector<T>(
    val collector: FlowCollector<Any?>,
    val transformScope: DatabaseProvider,
    val transform: Function1<*, *>
) : FlowCollector<Set<*>> {

    override suspend fun emit(value: Set<*>) {
        // The changed set is not used; the transform runs again in full, one database call per
        // emission.
        val result = performInTransaction(transformScope, transform, true, false)
        collector.emit(result)
    }
}
