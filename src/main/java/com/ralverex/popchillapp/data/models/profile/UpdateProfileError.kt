/*
 * Holds the per-field error messages from a profile update, each JSON key mapped to a nullable
 * list of strings; Moshi decodes it through UpdateProfileErrorJsonAdapter because of the
 * generateAdapter flag.
 */
package com.ralverex.popchillapp.data.models.profile

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateProfileError(
    @Json(name = "username")
    val usernameError: List<String>?,
    @Json(name = "display_name")
    val displayNameError: List<String>?,
    @Json(name = "email")
    val emailAddressError: List<String>?,
    @Json(name = "invite_code")
    val referralCodeError: List<String>?,
    @Json(name = "bio")
    val bioError: List<String>?,
)
