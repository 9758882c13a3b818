/*
 * Holds three required channel strings, stored in JSON under the snake_case keys channel_url,
 * custom_type and name.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    @Json(name = "channel_url")
    val url: String,
    @Json(name = "custom_type")
    val customType: String,
    @Json(name = "name")
    val name: String
)
