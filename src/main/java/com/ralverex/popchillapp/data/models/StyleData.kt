package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Holds an optional title, a required message and a required list of ButtonStyle entries, read
 * from JSON through a generated Moshi adapter.
 */
@JsonClass(generateAdapter = true)
data class StyleData(
    @Json(name = "title")
    val title: String?,
    @Json(name = "message")
    val message: String,
    @Json(name = "buttons")
    val buttons: List<ButtonStyle>
)
