/*
 * Flow collector that discards leading values while the predicate holds, then forwards the rest.
 */
package unnamed

class DropWhileCollector<T>(
    private val state: BooleanHolder2,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (state.flag) {
            downstream.emit(value)
        } else {
            if (!predicate(value)) {
                // The flag is set before emitting, so all later values skip the predicate and go
                // straight downstream.
                state.flag = true
                downstream.emit(value)
            }
        }

    }
}
