package com.ralverex.popchillapp.ui.product

/** What a tap on the product page asks for; those that carry [navigate] go to another screen. */
sealed class ProductAction {
    class OpenCommentVideoList(val navigate: () -> Unit) : ProductAction()
    class OpenCommentList : ProductAction()
    class CommentDeleteConfirm(val productId: Long, val commentId: Int, val productIdBrand: Long) : ProductAction()
    class ShowSoldOutSheet(val navigate: () -> Unit) : ProductAction()
    class ShowRelistSheet(val navigate: () -> Unit) : ProductAction()
    class DeleteSheet(val navigate: () -> Unit) : ProductAction()
}

/**
 * The videos of the product's comments, for the comment video list. The comments the page loads
 * (ProductCommentApi) carry no video, so there are none and the comment list opens instead.
 */
@Suppress("UNUSED_PARAMETER")
fun getProductCommentsWithVideos(viewModel: unnamed.ProductViewModel): List<String> = emptyList()
