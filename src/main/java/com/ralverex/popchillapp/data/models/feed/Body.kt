/*
 * JSON shape with a required type and image list, plus optional more and follow_button objects.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Body(
    @Json(name = "type") val type: String,
    @Json(name = "images") val images: List<Image>,
    @Json(name = "more") val more: More?,
    @Json(name = "follow_button") val followButton: FollowButton?
)
