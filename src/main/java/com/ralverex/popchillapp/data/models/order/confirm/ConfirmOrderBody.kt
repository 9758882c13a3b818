/*
 * Request body for confirming an order: order number, sender details and session id, all required.
 */
package com.ralverex.popchillapp.data.models.order.confirm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmOrderBody(

    @Json(name = "order_no")
    val orderNo: Long,

    @Json(name = "sender")
    val sender: Sender,

    @Json(name = "session_id")
    val sessionId: Int

)
