/*
 * Describes one opening-closet entry, with its image URL, username, display name and title, each
 * mapped by @Json to its JSON key.
 */
package com.ralverex.popchillapp.data.models.feed.unboxing

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class OpeningClosetContent(
    @Json(name = "image")
    val imageUrl: String,
    @Json(name = "username")
    val username: String,
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "title")
    val title: String,
)
