/*
 * Holds per-field lists of error messages keyed by username, display_name, email and invite_code.
 * A null list means that key was absent or null in the JSON.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileUpdateError(
        @Json(name = "username") val usernameError: List<String>?,
        @Json(name = "display_name") val displayNameError: List<String>?,
        @Json(name = "email") val emailAddressError: List<String>?,
        @Json(name = "invite_code") val referralCodeError: List<String>?,
)
