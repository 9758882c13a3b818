/*
 * Flow operator that starts a transform for each upstream value and cancels the transform still
 * running for the previous value. k builds the same operator from the same transform and upstream
 * d_3, with new context, capacity and overflow settings. n collects inside one coroutineScope, so
 * every transform is a child of that scope and the scope waits for the last one to finish.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

class TransformLatestChannelFlow<T, R>(
    val transform: suspend (FlowCollector<R>, T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : re2<T, R>(capacity, onBufferOverflow, flow, context) {
    override fun k(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): me2<R> {
        return TransformLatestChannelFlow(
            this.transform, this.d_3, context, capacity, onBufferOverflow
        )
    }

    override suspend fun n(collector: FlowCollector<R>) {
        coroutineScope {
            // Holds the job of the transform that is currently running; only the upstream
            // collector changes it, one emit at a time.
            var previousFlow: Job? = null
            d_3.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Cancel the transform of the previous value and wait for it before starting the next one
                    val coroutine = previousFlow
                    if (coroutine != null) {
                        coroutine.cancel(ChildCancelledException())
                        // Joining before launching the next transform means two transforms never
                        // send to the collector at the same time.
                        coroutine.join()
                    }

                    // UNDISPATCHED runs the transform right away until its first suspension, so a
                    // transform that never suspends finishes before the next upstream value is
                    // read.
                    previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                        transform(collector, value)
                    }
                }
            })
        }
    }
}
