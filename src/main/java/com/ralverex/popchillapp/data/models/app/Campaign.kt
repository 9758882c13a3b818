/*
 * Describes a campaign that has start and end dates and optional display fields decoded from JSON,
 * and derives a single link from its two link fields.
 */
package com.ralverex.popchillapp.data.models.app

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Campaign(
    @Json(name = "id") val id: Int,
    @Json(name = "image") val imageUrl: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "ad_id") val adId: Int?,
    @Json(name = "show_interval") val showInterval: Int?,
    @Json(name = "app_link") val appLink: String?,
    @Json(name = "web_link") val webLink: String?,
    @Json(name = "is_webview") val isWebView: Boolean?,
    @Json(name = "action") val action: String,
    @Json(name = "started_at") val startsAt: Date,
    @Json(name = "ended_at") val endsAt: Date,
    @Json(name = "title") val title: Title?,
) {
    /**
     * isWebView true picks webLink, and false or null picks appLink; a null pick becomes "", so
     * isWebView true with only appLink set gives "".
     */
    val link = (if (isWebView == true) webLink else appLink) ?: ""
}
