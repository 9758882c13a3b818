/*
 * Wraps an upstream flow in the channel-flow base class and hands it straight to the collector:
 * `flowCollect` calls `flow.collect`, and `channel` returns the same upstream flow. `rebuild`
 * builds a new instance over that flow with the given context, capacity and overflow policy. The
 * default capacity of -3 is passed to the base class unchanged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class FlowConflatedProducer<T> : ChannelFlowBase<T, T> {

    constructor(flow: Flow<T>, context: CoroutineContext = EmptyCoroutineContext,
                capacity: Int = -3, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND)
            : super(capacity, onBufferOverflow, flow, context)

    constructor(capacity: Int, onBufferOverflow: BufferOverflow, flow: Flow<T>, context: CoroutineContext)
            : super(capacity, onBufferOverflow, flow, context)

    /**
     * The new instance keeps the same upstream `flow`; only the context, capacity and overflow
     * policy come from the arguments.
     */
    override fun rebuild(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) = FlowConflatedProducer(capacity, onBufferOverflow, flow, context)

    override val channel: Flow<T> get() = flow

    override suspend fun flowCollect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}
