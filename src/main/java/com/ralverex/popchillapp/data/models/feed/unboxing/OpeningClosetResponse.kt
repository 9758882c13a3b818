/*
 * Holds the opening-closet section: a title, a subtitle and its list of entries, each bound to a
 * JSON key.
 */
package com.ralverex.popchillapp.data.models.feed.unboxing

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class OpeningClosetResponse(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "contents")
    val contents: List<OpeningClosetContent>,
)
