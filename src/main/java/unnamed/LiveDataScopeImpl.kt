/*
 * Emits values into a producer by switching to the combined context, then preparing the producer
 * before publishing.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class LiveDataScopeImpl<T>(
    private val target: Producer<T?>,
    context: CoroutineContext
) : FlowEmitter<T?> {
    /**
     * Computed once, so every emit switches to the same context.
     */
    val coroutineContext: CoroutineContext = context + MainDispatcher2.immediate()
    override suspend fun emit(value: T?) {
        withContext(coroutineContext) {
            target.prepareEmit()
            target.publish(value)
        }
    }
}
