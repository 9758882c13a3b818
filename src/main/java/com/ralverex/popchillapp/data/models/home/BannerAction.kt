/*
 * Holds a banner action as two required strings: a type and its content.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BannerAction(
    @Json(name = "type") val type: String,
    @Json(name = "content") val content: String
)
