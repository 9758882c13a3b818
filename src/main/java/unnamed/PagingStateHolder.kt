/*
 * Shares the source's paging flow through a scope-bound event flow.
 */
package unnamed

class PagingStateHolder<T : Any>(
    scope: CloseableCoroutineScope,
    @JvmField val source: PagingFlowFactory<T>
) {

    @JvmField
    val state: SharedEventFlow<T> = SharedEventFlow(source.flow, scope)
}
