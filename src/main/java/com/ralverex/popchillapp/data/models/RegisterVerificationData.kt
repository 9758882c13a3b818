/*
 * Holds the JSON response of a registration verification as Kotlin values, read and written by
 * Moshi through the generated adapter, with seven required fields and two nullable expiry
 * integers.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterVerificationData(
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "expires_in") val expiresIn: Int,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "next") val next: String,
    @Json(name = "user_id") val userId: Int,
    @Json(name = "session_id") val sessionId: Int,
    @Json(name = "access_token_expires") val accessTokenExpires: Int?,
    @Json(name = "refresh_token_expires") val refreshTokenExpires: Int?
)
