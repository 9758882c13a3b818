/*
 * Holds the fields sent to update a profile, under the JSON names in the annotations; every field
 * defaults to null, so a caller sets only the fields it changes.
 */
package com.ralverex.popchillapp.data.models.profile

import com.squareup.moshi.Json

data class UpdateProfileBody(
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "email")
    val emailAddress: String? = null,
    @Json(name = "invite_code")
    val referralCode: String? = null,
    @Json(name = "bio")
    val bio: String? = null,
    @Json(name = "member_type")
    val memberType: Int? = null,
    @Json(name = "boutique_count_type")
    val boutiqueCountType: Int? = null
)
