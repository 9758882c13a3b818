/*
 * Dispute request payload for an order; @Json gives each property its wire key, with description
 * sent as note.
 */
package com.ralverex.popchillapp.data.models.order.dispute

import com.squareup.moshi.Json

data class DisputeBody(
    @Json(name = "order_no")
    val orderNo: Long,
    @Json(name = "reason_id")
    val reasonId: Int,
    @Json(name = "note")
    val description: String,
    @Json(name = "session_id")
    val sessionId: Int,
)
