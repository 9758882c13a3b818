/*
 * Suspend block that emits one RequestInAppReviewAndDismiss event to the view model's events; its
 * scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReviewLikeRequestCoroutine(
    private val viewModel: ReviewViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._events.emit(ReviewViewModel.ReviewEvent.RequestInAppReviewAndDismiss)
    }
}
