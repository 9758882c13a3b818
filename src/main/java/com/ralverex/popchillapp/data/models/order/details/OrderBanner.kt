package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds a banner's image file and link; either may be null or missing in the JSON.
 */
@JsonClass(generateAdapter = true)
data class OrderBanner(
    @Json(name = "image_file")
    val file: String?,
    @Json(name = "image_link")
    val link: String?
)
