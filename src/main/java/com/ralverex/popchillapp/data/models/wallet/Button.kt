/*
 * Holds a required text and url, mapped to JSON keys of the same names.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Button(
    @Json(name = "text")
    val text: String,
    @Json(name = "url")
    val url: String
)
