package unnamed

import com.ralverex.popchillapp.ui.product.views.ProductCommentFragment

/** The row of the comment [commentId] in the sheet's list, or -1 when it is not there. */
fun ProductCommentFragment.findCommentPosition(commentId: Int): Int {
    val rows = (binding?.recyclerView?.adapter as? CommentAdapter)?.currentList ?: return -1
    return rows.indexOfFirst { it is CommentItem && it.comment.id == commentId }
}
