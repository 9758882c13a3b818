/*
 * Holds a user id, access and refresh tokens, a session id, and nullable expiry values for each
 * token.
 */
package com.ralverex.popchillapp.data.models

data class Account (
    val userId : Int,
    val accessToken : String,
    val refreshToken : String,
    val sessionId: Int,
    val accessTokenExpires: Int?,
    val refreshTokenExpires: Int?
)
