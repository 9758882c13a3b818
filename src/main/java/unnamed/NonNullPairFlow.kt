/*
 * Exposes a state flow of pairs as the stream of their non-null second values by wrapping each
 * collector in NonNullPairCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.Pair

internal class NonNullPairFlow(
    private val source: MutableStateFlow<Pair<Any?, Any?>>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        this.source.collect(NonNullPairCollector<Any>(collector))
    }
}
