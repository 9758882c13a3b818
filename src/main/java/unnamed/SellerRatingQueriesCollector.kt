/*
 * Emits a single Initial event into the given flow collector and returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SellerRatingQueriesCollector {

    suspend operator fun invoke(collector: FlowCollector<RatingListEvent>) {
        collector.emit(RatingListEvent.Initial)
    }
}
