/*
 * Holds a single required comment id serialized under the comment_id JSON key.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DeleteProductCommentBody(
    @Json(name = "comment_id") val commentId: Int
)
