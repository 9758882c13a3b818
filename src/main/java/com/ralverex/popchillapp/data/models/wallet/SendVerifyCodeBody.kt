package com.ralverex.popchillapp.data.models.wallet

import unnamed.Json
import unnamed.JsonClass

/**
 * Request body with one required "type" string.
 */
@JsonClass(generateAdapter = true)
data class SendVerifyCodeBody(
    @Json(name = "type")
    val type: String,
)
