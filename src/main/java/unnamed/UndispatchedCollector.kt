/*
 * Forwards each emitted value to the downstream collector through UndispatchedEmitter. It passes
 * along the context given at construction and a value computed once from that context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class UndispatchedCollector<T>(
    downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    /**
     * Computed once at construction and reused on every emit.
     */
    private val threadState: Any = xsk.b(emitContext)
    private val emitRef: suspend (T) -> Unit = { value -> downstream.emit(value) }

    override suspend fun emit(value: T) {
        UndispatchedEmitter.emit(emitContext, value, threadState, emitRef)
    }
}
