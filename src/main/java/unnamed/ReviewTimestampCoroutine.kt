/*
 * Marks a review as due when the stored last-review timestamp is at or before now: stored 1000
 * with now 1500 posts true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReviewTimestampCoroutine(
    private val viewModel: OrderDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.debug("getReviewTimestamp: ${viewModel.session.getLastReviewTimestamp()} systemTimeStamp:${System.currentTimeMillis()}")
        // The timestamp and the clock are read again here, so the compared values can differ from
        // the logged ones.
        viewModel.reviewDue.postValue(viewModel.session.getLastReviewTimestamp() <= System.currentTimeMillis())
    }
}
