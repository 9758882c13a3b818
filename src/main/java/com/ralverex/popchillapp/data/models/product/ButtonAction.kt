/*
 * Button state read from JSON: enable falls back to false when its key is absent, and text is
 * required.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonAction(
    @Json(name = "enable") val enable: Boolean = false,
    @Json(name = "text") val text: String
)
