/*
 * Moshi-mapped button description where only text is required; style, app_link, web_link and next
 * may each be null or missing.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonStyle(
    @Json(name = "text")
    val text: String,
    @Json(name = "style")
    val style: ButtonTextStyle?,
    @Json(name = "app_link")
    val appLink: String?,
    @Json(name = "web_link")
    val webLink: String?,
    @Json(name = "next")
    val next: Boolean?
)
