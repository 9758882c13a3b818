/*
 * Request body pairing a verification type with the entered code, serialized through a generated
 * Moshi adapter.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCodeBody(
    @Json(name = "type") val type: String,
    @Json(name = "verification_code") val verificationCode: String
)
