/*
 * Holds a promotion tied to a user: user id, username, display name, title, image and a list of
 * ClosetProduct entries. Every field is non-null and required.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ClosetPromote(
    @Json(name = "user_id")
    val userId: Long,

    @Json(name = "username")
    val username: String,

    @Json(name = "display_name")
    val displayName: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "image")
    val image: String,

    @Json(name = "products")
    val products: List<ClosetProduct>
)
