/*
 * Holds a feed image whose URL, links and text are all required.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "image_url")
    val imageUrl: String,
    @Json(name = "links")
    val links: Links,
    @Json(name = "text")
    val text: String
)
