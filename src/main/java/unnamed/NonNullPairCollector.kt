/*
 * Forwards each pair's second element downstream, dropping pairs whose second element is null; the
 * first element is ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

internal class NonNullPairCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Pair<Any?, Any?>> {
    override suspend fun emit(value: Pair<Any?, Any?>) {
        val second = value.second
        if (second != null) {
            this.downstream.emit(second)
        }
    }
}
