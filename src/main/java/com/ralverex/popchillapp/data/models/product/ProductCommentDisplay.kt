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

}
