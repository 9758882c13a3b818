package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [source] into [collector], holding values back while the differ is refreshing.
 */
private suspend fun <T> PagingDataDifferTransform(
    source: Flow<T>,
    differ: m90,
    collector: FlowCollector<T>
) {
    // Each value goes through a collector that suspends while the differ refreshes, so values keep
    // their original order.
    source.collect(PagingDataDifferCollector(collector, differ))
}
