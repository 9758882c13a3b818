package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that throws the given [Throwable] on every emitted value.
 *
 * @param throwable The [Throwable] to be thrown.
 */
class ThrowingCollector(private val throwable: Throwable) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The same throwable instance is rethrown on every emit.
        throw throwable
    }
}
