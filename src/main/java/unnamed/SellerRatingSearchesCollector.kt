/*
 * Gives a collector a single fixed default scroll state and then completes; it takes no other
 * input.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SellerRatingSearchesCollector {
    /**
     * Emits ScrollByUserState.Default exactly once and returns.
     */
    suspend fun collect(flowCollector: FlowCollector<ScrollByUserState>) {
        val exchangeResults = ScrollByUserState.Default
        flowCollector.emit(exchangeResults)
    }
}
