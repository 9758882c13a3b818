package unnamed

/** Requests that a product feed's view model hands to its screen. */
sealed class FeedsResult {
    /** Set the product's saved state to [isSaved]. */
    data class OnRequestSave(val productNo: Long, val isSaved: Boolean) : FeedsResult()
}
