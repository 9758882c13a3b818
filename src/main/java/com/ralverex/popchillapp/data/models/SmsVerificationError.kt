package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Both lists are nullable, so either key may be absent or null without failing.
 */
@JsonClass(generateAdapter = true)
data class SmsVerificationError(
    @Json(name = "phone")
    val phoneNoError: List<String>?,
    @Json(name = "seeduser_invite_code")
    val invitationCodeError: List<String>?
)
