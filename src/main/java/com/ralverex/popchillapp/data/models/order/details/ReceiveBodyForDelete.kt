package com.ralverex.popchillapp.data.models.order.details

import unnamed.JsonClass
import unnamed.Json

/**
 * Carries only the session id, as a required non-null Int.
 */
@JsonClass(generateAdapter = true)
data class ReceiveBodyForDelete(
    @Json(name = "session_id")
    val sessionId : Int,
)
