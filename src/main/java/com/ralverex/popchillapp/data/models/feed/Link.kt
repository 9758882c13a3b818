/*
 * Holds one link read from the JSON key app.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "app")
    val appLink: String
)
