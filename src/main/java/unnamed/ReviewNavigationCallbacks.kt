package unnamed

/**
 * Callbacks for leaving the review flow.
 */
data class ReviewNavigationCallbacks(
    val onRequestInAppReview: () -> Unit,
    val onOpenFeedback: () -> Unit,
    val onDismiss: () -> Unit,
)
