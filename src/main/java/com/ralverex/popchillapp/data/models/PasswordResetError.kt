/*
 * Holds the per-field error messages for a password reset, and either list may be absent or null.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PasswordResetError(
    @Json(name = "password") val passwordError: List<String>?,
    @Json(name = "verification_code") val verificationCodeError: List<String>?
)
