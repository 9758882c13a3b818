/*
 * Holds one feed entry read from JSON: a type string, its contents list, a "_time" value and an
 * optional viewer.
 */
package com.ralverex.popchillapp.data.models.feed

import com.ralverex.popchillapp.data.models.UserData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feed(
    @Json(name = "type") val type: String,
    @Json(name = "contents") val contents: List<Content>,
    @Json(name = "_time") val time: Long,
    var viewer: UserData?,
)
