/*
 * Pairs a required title string with an optional Links value.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class More(
    @Json(name = "title")
    val title: String,
    @Json(name = "links")
    val links: Links?
)
