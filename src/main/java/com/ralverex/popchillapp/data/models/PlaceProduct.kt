/*
 * Holds two required flags read from the JSON keys TW and HK.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PlaceProduct(
        @Json(name = "TW") val placeTw: Boolean,
        @Json(name = "HK") val placeHk: Boolean
)
