/*
 * Carries a product number, comment text, nullable parent comment id and session id, serialized
 * under snake_case JSON keys.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddProductCommentBody(
    @Json(name = "product_no")
    val productNo: Long,
    @Json(name = "comment")
    val commentText: String,
    @Json(name = "parent_comment_id")
    val parentCommentId: Int?,
    @Json(name = "session_id")
    val sessionId: Int
)
