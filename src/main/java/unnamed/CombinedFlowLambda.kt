/*
 * Applies a three-argument transform to the first three entries of a combined value array and
 * emits the result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CombinedFlowLambda(
    private val outerCollector: Any?,
    private val transform: ComposableFunction4
) {

    /**
     * An array shorter than three throws ArrayIndexOutOfBoundsException; extra entries are
     * ignored.
     */
    suspend fun invoke(flowCollector: FlowCollector<Any>, values: Array<Any?>) {
        val a = values[0]
        val b = values[1]
        val c = values[2]

        val output = transform.invoke(a, b, c)
        flowCollector.emit(output)
    }
}
