package com.ralverex.popchillapp.data.models.profile

import unnamed.sz9

/**
 * Not Parcelable. userId is read from the "id" key, and all seven fields are non-null.
 */
data class EditProfile(
    @sz9(name = "id") val userId: String,
    @sz9(name = "username") val username: String,
    @sz9(name = "display_name") val displayName: String,
    @sz9(name = "email") val emailAddress: String,
    @sz9(name = "phone") val phoneNumber: String,
    @sz9(name = "bio") val bio: String,
    @sz9(name = "country_code") val countryCode: String,
)
