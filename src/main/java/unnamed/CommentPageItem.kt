package unnamed

import com.ralverex.popchillapp.data.models.product.ProductCommentDisplay

/** A row of the comment sheet: a comment, or the state row below the comments. */
sealed interface CommentPageItem

class CommentItem(val comment: ProductCommentDisplay) : CommentPageItem
