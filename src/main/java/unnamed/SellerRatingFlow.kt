/*
 * Filters an upstream flow down to RatingSubmission events and emits each one in order. Each
 * collect call collects eventHub anew.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SellerRatingFlow(
    private val eventHub: Flow<Any?>
) : Flow<RatingListEvent.RatingSubmission> {

    override suspend fun collect(collector: FlowCollector<RatingListEvent.RatingSubmission>) {
        eventHub.collect { event ->
            if (event is RatingListEvent.RatingSubmission) {
                collector.emit(event)
            }
        }
    }
}
