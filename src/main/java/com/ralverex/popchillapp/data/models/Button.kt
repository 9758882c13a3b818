/*
 * Moshi-mapped model of a button, holding its text style, label, a next flag and an optional link
 * under the web_link key.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Button(
    @Json(name = "style")
    val style: ButtonTextStyle,
    @Json(name = "text")
    val text: String,
    @Json(name = "next")
    val next: Boolean,
    @Json(name = "web_link")
    val webLink: String?
)
