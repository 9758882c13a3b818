/*
 * Tab entry from JSON with a numeric id, a name, an image string and an endpoint.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabData(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String,
    @Json(name = "api_endpoint") val apiUrl: String,
)
