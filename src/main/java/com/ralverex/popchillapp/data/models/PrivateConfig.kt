/*
 * Holds two optional values read from the JSON keys fb_pixel_id and fb_pixel_token; either may be
 * null.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PrivateConfig(
        @Json(name = "fb_pixel_id") val fbPixelId: String?,
        @Json(name = "fb_pixel_token") val fbPixelToken: String?,
)
