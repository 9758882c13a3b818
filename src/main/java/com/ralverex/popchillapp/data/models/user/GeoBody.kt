package com.ralverex.popchillapp.data.models.user

import unnamed.Json
import unnamed.JsonClass

/**
 * Float holds about 7 significant digits, so JSON coordinates lose precision beyond that.
 */
@JsonClass(generateAdapter = true)
data class GeoBody(
    @Json(name = "lat")
    val lat: Float,
    @Json(name = "lng")
    val lng: Float
)
