/*
 * Wraps one required string, serialized under the JSON key type.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendVerifyCodeBody(
    @Json(name = "type")
    val type: String,
)
