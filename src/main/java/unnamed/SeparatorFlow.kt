/*
 * Wraps an upstream stream so each value is cast to ResultHolder and replaced by the result of
 * transform before it reaches the downstream sink.
 */
package unnamed

/** Passes every upstream event through [transform] before handing it on. */
class SeparatorFlow(
    private val upstream: EventStream<Any?>,
    private val transform: EventSeparator
) : EventStream<ResultHolder<Any>> {

    override suspend fun collect(collector: EventSink<ResultHolder<Any>>) {
        // Each collect call starts its own collection of upstream with a fresh wrapping sink.
        upstream.collect(SeparatorCollector<Any?>(collector, transform))
    }

    class SeparatorCollector<T>(
        private val collector: EventSink<ResultHolder<Any>>,
        private val transform: EventSeparator,
    ) : EventSink<T> {
        override suspend fun emit(value: T) {
            collector.emit(transform.onEvent(value as ResultHolder<Any>))
        }
    }
}
