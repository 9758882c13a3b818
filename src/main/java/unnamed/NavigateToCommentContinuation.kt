/*
 * Sends one NavigateToComment event on the view model's event channel, carrying the product and
 * comment numbers and whether the viewer is the seller.
 */
package unnamed

class NavigateToCommentContinuation(
    private val viewModel: ProductViewModel,
    private val productNo: Long,
    private val commentId: Long,
    private val isViewerSeller: Boolean
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(
            ProductEvent2.NavigateToComment(
                productNo = productNo,
                commentId = commentId,
                isSeller = isViewerSeller
            )
        )
    }
}
