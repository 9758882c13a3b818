/*
 * Wraps a FlowCollector so that, while differ.isRefreshing is true, each value yields once and
 * waits for it to turn false. The value is then forwarded unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

class PagingDataDifferCollector<T> constructor(
    private val collector: FlowCollector<T>,
    private val differ: m90
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (differ.isRefreshing.value) {
            // Wait until refreshing has finished before passing the value on.
            yield()
            differ.isRefreshing.first { !it }
        }
        collector.emit(value)
    }
}
