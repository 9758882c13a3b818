/*
 * Carries the editable profile fields, with each JSON key mapped by @Json to a renamed property;
 * every field is a non-null String.
 */
package com.ralverex.popchillapp.data.models.profile

import com.squareup.moshi.Json

data class EditProfile(
    @Json(name = "id") val userId: String,
    @Json(name = "username") val username: String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "email") val emailAddress: String,
    @Json(name = "phone") val phoneNumber: String,
    @Json(name = "bio") val bio: String,
    @Json(name = "country_code") val countryCode: String,
)
