/*
 * Parses a verification error response whose verification_code field holds an optional list of
 * messages.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPhoneError(
    @Json(name = "verification_code") val verificationCodeError: List<String>?
)
