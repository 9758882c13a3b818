/*
 * Pairs a required app string with a required web value of any JSON type.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Title(
    @Json(name = "app")
    val app: String,
    @Json(name = "web")
    val web: Any
)
