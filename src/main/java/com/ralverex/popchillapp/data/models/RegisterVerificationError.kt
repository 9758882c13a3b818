/*
 * Parses a registration verification error body: each of four JSON keys maps to an optional list
 * of strings, left null when the key is absent.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterVerificationError(
    @Json(name = "phone") val phoneNoError: List<String>?,
    @Json(name = "seeduser_invite_code") val invitationCodeError: List<String>?,
    @Json(name = "password") val passwordError: List<String>?,
    @Json(name = "verification_code") val verificationCodeError: List<String>?
)
