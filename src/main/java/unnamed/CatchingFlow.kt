/*
 * Passes any throwable that collectCatching returns for the upstream flow to catchHandler,
 * together with the same collector.
 */
package unnamed

class CatchingFlow<T>(
    private val upstream: Flow<T>,
    private val catchHandler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        FlowUtils.collectCatching(upstream, collector)?.let {
            catchHandler(collector, it)
        }
    }
}
