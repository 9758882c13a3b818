/*
 * Moshi model for a button's background colour, text colour and prefer flag, read from snake-case
 * JSON keys.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonTextStyle(
    @Json(name = "bg_color") val bgColor: String,
    @Json(name = "text_color") val textColor: String,
    @Json(name = "prefer") val prefer: Boolean
)
