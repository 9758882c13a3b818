/*
 * Holds one comment as the API sends it and satisfies ProductComment. Several JSON keys differ
 * from the property names; for example, image fills avatarUrl. sub_comments holds nested replies
 * of the same type, or null.
 */
package com.ralverex.popchillapp.data.models.product

import java.util.Date

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProductCommentApi(
        @Json(name = "id") override val id: Int,
        @Json(name = "user_id") override val userId: Int,
        @Json(name = "image") override val avatarUrl: String,
        @Json(name = "username") override val username: String,
        @Json(name = "comment") override val commentText: String,
        @Json(name = "created_at") override val createdAt: Date,
        @Json(name = "sub_comments") override val subComments: List<ProductCommentApi>?
): ProductComment {
}
