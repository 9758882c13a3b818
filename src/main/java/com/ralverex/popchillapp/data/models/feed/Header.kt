/*
 * Holds a feed header read from JSON; avatar, avatar text, title and description are required,
 * while links and the badge color may be null.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Header(
    @Json(name = "avatar")
    val avatarUrl: String,
    @Json(name = "avatar_text")
    val avatarText: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "desc")
    val description: String,
    @Json(name = "links")
    val links: Links?,
    @Json(name = "icon_background_color")
    val badgeColor: String?
)
