package com.ralverex.popchillapp.data.models.product

import unnamed.Json
import unnamed.JsonClass

/**
 * Parsing requires a non-null "url"; if it is missing or null, reading fails.
 */
@JsonClass(generateAdapter = true)
data class VideoUrl(
    @Json(name = "url")
    val url: String
)
