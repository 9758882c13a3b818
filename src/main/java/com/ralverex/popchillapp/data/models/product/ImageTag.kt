/*
 * Moshi model for an image tag: required text and background color strings, read from text and
 * background_color.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageTag(
    @Json(name = "text")
    val text: String,
    @Json(name = "background_color")
    val backgroundColor: String
)
