/*
 * Request body that pairs an order number with a session id, serialized under snake_case JSON
 * keys.
 */
package com.ralverex.popchillapp.data.models.order.complete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderActionBody(

    @Json(name = "order_no")
    val orderNo: Long,

    @Json(name = "session_id")
    val sessionId: Int

)
