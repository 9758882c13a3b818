/*
 * Moshi model for a title label, where JSON "color" maps to backgroundColor and "text" maps to
 * text.
 */
package com.ralverex.popchillapp.data.models.app

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Title(
    @Json(name = "color")
    val backgroundColor: String,
    @Json(name = "text")
    val text: String,
) {
}
