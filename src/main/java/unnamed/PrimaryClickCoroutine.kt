package unnamed

/**
 * Sends OpenFeedbackAndDismiss to the review view model's events when run.
 */
class PrimaryClickCoroutine(val reviewViewModel: ReviewViewModel) {

    suspend fun run() {
        reviewViewModel._events.emit(ReviewViewModel.ReviewEvent.OpenFeedbackAndDismiss)
    }
}
