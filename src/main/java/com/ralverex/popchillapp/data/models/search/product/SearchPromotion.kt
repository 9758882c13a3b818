package com.ralverex.popchillapp.data.models.search.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The id, image, text and is_webview fields are required, and either link may be missing.
 */
@JsonClass(generateAdapter = true)
data class SearchPromotion(
    @Json(name = "id")
    val id: Long,
    @Json(name = "image")
    val imageUrl: String,
    @Json(name = "text")
    val title: String,
    @Json(name = "is_webview")
    val isWebView: Boolean,
    @Json(name = "web_link")
    val webLink: String?,
    @Json(name = "app_link")
    val appLink: String?,
) {
    // Web link for web views, otherwise the in-app link; empty when missing.
    val link = (if (isWebView) webLink else appLink) ?: ""
}
