/*
 * Collects a flow until the first value that passes the predicate, stores it in result.a, then
 * aborts collection early.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstOrNullCollector(
    val predicate: suspend (Any?) -> Boolean,
    val result: wah
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (this.predicate(value)) {
            this.result.a = value
            throw AbortFlowException(this)
        }
    }
}
