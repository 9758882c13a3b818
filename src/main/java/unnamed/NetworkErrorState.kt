package unnamed

/** The row below the comments when they could not be loaded for want of a network. */
object NetworkErrorState : CommentPageItem
