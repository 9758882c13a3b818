package com.ralverex.popchillapp.data.models.product

import java.util.Date

import unnamed.b0a
import unnamed.sz9

/**
 * Keys here must match the options names in ProductCommentApiJsonAdapter, and only subComments may
 * be missing or null.
 */
@b0a(generateAdapter = true)
data class ProductCommentApi(
        @sz9(name = "id") override val id: Int,
        @sz9(name = "user_id") override val userId: Int,
        @sz9(name = "image") override val avatarUrl: String,
        @sz9(name = "username") override val username: String,
        @sz9(name = "comment") override val commentText: String,
        @sz9(name = "created_at") override val createdAt: Date,
        @sz9(name = "sub_comments") override val subComments: List<ProductCommentApi>?
): ProductComment {
}
