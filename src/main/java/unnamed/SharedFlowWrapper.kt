/*
 * Wraps a replaying upstream so each collector goes through SubscribedCollector with the shared
 * subscription collector; getItems returns the upstream's current items.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SharedFlowWrapper<T>(
    private val upstream: ReplayFlow<T>,
    private val collector: SubscriptionCollector,
) : ItemsSource<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(SubscribedCollector(collector, this.collector))
    }

    override fun getItems(): List<T> = upstream.getItems()
}
