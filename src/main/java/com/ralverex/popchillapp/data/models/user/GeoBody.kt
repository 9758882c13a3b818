/*
 * Holds two required Float values bound to the JSON keys "lat" and "lng", with a Moshi-generated
 * adapter.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoBody(
    @Json(name = "lat")
    val lat: Float,
    @Json(name = "lng")
    val lng: Float
)
