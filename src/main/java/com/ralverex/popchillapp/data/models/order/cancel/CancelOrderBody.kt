/*
 * Request body for cancelling an order; role goes out under the JSON key "type", and note may be
 * null.
 */
package com.ralverex.popchillapp.data.models.order.cancel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderBody(
    @Json(name = "order_no")
    val orderNo: Long,
    @Json(name = "type")
    val role: String,
    @Json(name = "reason_id")
    val reasonId: Int,
    @Json(name = "session_id")
    val sessionId: Int,
    @Json(name = "note")
    val note: String?
)
