/*
 * Carries a phone number and its verification code, serialized as phone and verification_code.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.Json

data class VerifiedPhoneBody(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "verification_code")
    val verificationCode: String
)
