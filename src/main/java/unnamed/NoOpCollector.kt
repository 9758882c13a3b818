/*
 * Collector that ignores each emitted value and returns Unit at once.
 */
package unnamed

object NoOpCollector : ValueCollector<Any?> {

    override fun emit(value: Any?, continuation: CoroutineContinuation<in Unit>): Any? {
        return Unit
    }

}
