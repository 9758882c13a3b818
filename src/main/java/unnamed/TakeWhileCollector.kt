/*
 * Passes values downstream while the predicate holds. The first value that fails is not emitted,
 * and AbortFlowException, tagged with this collector, is thrown to stop the upstream flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class TakeWhileCollector<T>(
    private val collector: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!predicate(value)) throw AbortFlowException(this)
        collector.emit(value)
    }
}
