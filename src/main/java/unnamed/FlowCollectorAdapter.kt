/*
 * Exposes an EventChannel as a Flow, giving each collect call a fresh IntHolder and wrapping the
 * collector in a LimitingCollector with the configured limit.
 */
package unnamed

class FlowCollectorAdapter(
    private val source: EventChannel,
    private val limit: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
            val remaining = IntHolder()
            val limitingCollector = LimitingCollector(remaining, limit, collector)
            source.collect(limitingCollector)
    }
}
