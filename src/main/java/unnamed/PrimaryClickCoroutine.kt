package unnamed

/**
 * Sends OpenFeedbackAndDismiss to the review view model's event channel when run.
 */
class PrimaryClickCoroutine(val reviewViewModel: ReviewViewModel) {

    suspend fun run() {
        reviewViewModel.eventChannel.send(ReviewViewModel.ReviewEvent.OpenFeedbackAndDismiss)
    }
}
