package unnamed

import java.util.concurrent.atomic.AtomicInteger

// Collector responsible to run "root" flows and pass them to channel
class CombineCollector(
    val flows: Array<FlowSource<Any?>>,
    val index: Int,
    val counter: AtomicInteger,
    val changeCallback: ChangeCallback
) {

    /**
     * The finally block runs on completion, failure or cancellation, so each collector decrements
     * the shared counter exactly once.
     */
    suspend fun invokeSuspend(): Unit {
        try {
            flows[index].collect(CombineEmitter(changeCallback, index))
        } finally {
            // Last one closes the channel
            if (counter.decrementAndGet() == 0) {
                changeCallback.close(null)
            }
        }
    }

    class CombineEmitter<T>(
        val changeCallback: ChangeCallback,
        val index: Int
    ) : FlowCollector2<T> {

        override suspend fun emit(value: T) {
            changeCallback.send(IndexedValue(index, value))
            // Yields after every send so the other sources' collectors get a chance to emit.
            yieldExecution()
        }
    }
}
