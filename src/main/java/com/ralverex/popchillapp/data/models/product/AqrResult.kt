/*
 * Holds the authentic and counterfeit counts from JSON; either count may be null.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AqrResult(
    @Json(name = "aqr_authentic_count")
    val aqrAuthentic: Int?,
    @Json(name = "aqr_counterfeit_count")
    val aqrCounterfeit: Int?
)
