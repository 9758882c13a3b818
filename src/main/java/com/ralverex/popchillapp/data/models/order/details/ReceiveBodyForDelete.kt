/*
 * Request body holding only the order session id, serialized as "session_id".
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReceiveBodyForDelete(
    @Json(name = "session_id")
    val sessionId : Int,
)
