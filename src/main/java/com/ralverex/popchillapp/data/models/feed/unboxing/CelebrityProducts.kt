/*
 * Holds a titled list of celebrity product entries, with each property bound to its JSON key.
 */
package com.ralverex.popchillapp.data.models.feed.unboxing

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CelebrityProducts(
    @Json(name = "title")
    val title: String,
    @Json(name = "contents")
    val contents: List<CelebrityProductsContent>,
)
