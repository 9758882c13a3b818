package com.ralverex.popchillapp.data.models.product

import android.view.View

import java.util.Date

/**
 * subComments is non-null here, so a comment without replies needs an empty list.
 */
data class ProductCommentDisplay(
        override val id: Int,
        override val userId: Int,
        override val avatarUrl: String,
        override val username: String,
        override val commentText: String,
        override val createdAt: Date,
        override val subComments: List<ProductCommentDisplay>,
        val clickUserListener: View.OnClickListener
): ProductComment {

    /** The display of a comment as the API gives it, with its replies; a tap on the user does nothing. */
    constructor(comment: ProductComment) : this(
        comment.id, comment.userId, comment.avatarUrl, comment.username, comment.commentText, comment.createdAt,
        comment.subComments.orEmpty().map { ProductCommentDisplay(it) }, View.OnClickListener { },
    )
}
