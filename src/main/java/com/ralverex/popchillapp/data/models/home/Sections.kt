/*
 * Models the home screen's list of sections from JSON, with an optional recommendation version
 * string.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sections(
    @Json(name = "recommendation_version") val recommendationVersion: String?,
    @Json(name = "section") val sections: List<Section>
)
