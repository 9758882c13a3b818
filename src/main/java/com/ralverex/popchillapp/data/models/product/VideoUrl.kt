/*
 * Holds one video link, read from and written to JSON under "url".
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoUrl(
    @Json(name = "url")
    val url: String
)
