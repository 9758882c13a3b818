/*
 * Request body pairing a long product number with an integer session id, under product_no and
 * session_id.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MarkProductSoldBody(
    @Json(name = "product_no")
    val productNo: Long,
    @Json(name = "session_id")
    val sessionId: Int,
)
