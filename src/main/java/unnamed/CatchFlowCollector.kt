/*
 * Forwards each value downstream; if that emit throws, the throwable is stored in
 * exceptionHandler.value and then rethrown unchanged.
 */
package unnamed

internal class CatchFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val exceptionHandler: MouseWheelState<Throwable>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            exceptionHandler.value = e
            throw e
        }
    }
}
