/*
 * Parsed SMS verification response: a required integer countdown and an optional phone string.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsVerificationData(
    @Json(name = "countdown") val countDown: Int,
    @Json(name = "phone") val phoneNumber: String?,
)
