/*
 * Collects each value by launching action in scope and storing that job in holder, after first
 * cancelling and joining the job stored there before.
 */
package unnamed

import androidx.compose.material.AnchoredDragFinishedSignal

class RestartableCollector<T>(
    private val holder: MouseWheelState<CoroutineExceptionHandler?>,
    private val scope: CoroutineContextOwner,
    private val action: suspend (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Joining after cancel means the previous run has ended before the next one starts.
        holder.value?.run {
            cancel(AnchoredDragFinishedSignal())
            join()
        }

        holder.value = CoroutineBuildersKt.startAsyncWithDefaults(
            scope,
            start = CoroutineStartMode.UNDISPATCHED
        ) {
            action(value)
            CoroutineScopeFactory2.cancel(
                scope,
                AnchoredDragFinishedSignal()
            )
        }
    }
}
