package unnamed

// Passes on only the non-null values of the upstream flow.
class NotNullFlow<out T : Any>(private val upstream: Flow<T?>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Nulls are dropped; the remaining values keep upstream order.
        upstream.collect { value -> value?.let { collector.emit(it) } }
    }
}
