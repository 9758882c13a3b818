/*
 * JSON pair with a required app string and a web field of any JSON value.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Desc(
    @Json(name = "app") val app: String,
    @Json(name = "web") val web: Any
)
