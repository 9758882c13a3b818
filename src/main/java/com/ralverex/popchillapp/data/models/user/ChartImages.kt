/*
 * Holds two required strings bound to the JSON keys "web" and "mobile", with a Moshi-generated
 * adapter.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChartImages(
    @Json(name = "web")
    val web: String,
    @Json(name = "mobile")
    val mobile: String,
)
