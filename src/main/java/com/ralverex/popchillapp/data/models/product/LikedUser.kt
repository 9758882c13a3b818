/*
 * User entry decoded from JSON by a Moshi-generated adapter. isFollowing can be changed after
 * decoding. isSeller has no JSON name and defaults to true.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikedUser(
    @Json(name = "user_id") val id : Int,
    @Json(name = "image") val avatarUrl : String,
    @Json(name = "username") val username : String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "is_following") var isFollowing : Boolean,
    var isSeller : Boolean = true
)
