/*
 * A cold Flow that, on each collect, delegates to FlowCombiner.combine, passing the collector, the
 * source flows and a CombinedFlowLambda wrapping the transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow(
    private val flows: Array<Flow<Any>>,
    private val transform: ComposableFunction4
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        FlowCombiner.combine(
            collector, CombinedFlowLambda(null, transform),
            NullFunction.INSTANCE, flows
        )
    }
}
