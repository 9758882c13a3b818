package unnamed

/** The row below the comments while they load. */
object LoadingCommentItemState : CommentPageItem
