package com.ralverex.popchillapp.data.models.feed

import unnamed.Json
import unnamed.JsonClass

/**
 * The title is required and never null; links may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class More(
    @Json(name = "title")
    val title: String,
    @Json(name = "links")
    val links: Links?
)
