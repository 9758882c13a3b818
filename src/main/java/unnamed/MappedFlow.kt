/*
 * Collecting this flow collects upstream through a MappedFlowCollector. Each emitted set reruns
 * transform against transformScope and sends the result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val upstream: Flow<Set<*>>,
    val transformScope: DatabaseProvider,
    val transform: Function1<*, *>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappedFlowCollector<Any?>(collector, transformScope, transform))
    }
}
