package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [upstream] and then runs [onCompletion] with the failure cause, or with `null`
 * when the upstream completed normally.
 */
class CompletionFlow<T>(
    private val upstream: Flow<T>,
    private val onCompletion: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // The completion action sees the failure before it is rethrown.
            val throwingCollector = ThrowingCollector(e)
            throwingCollector.invokeSafely(onCompletion, e)
            throw e
        }

        // On normal completion the action runs with a null cause, through a collector bound to the
        // current coroutine context.
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            safeCollector.onCompletion(null)
        } finally {
            // This runs whether or not the completion action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
