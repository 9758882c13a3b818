/*
 * Maps a JSON object where ad_id and title are required and subtitle, more and blocks of Campaign
 * entries may be null or absent.
 */
package com.ralverex.popchillapp.data.models.home

import com.ralverex.popchillapp.data.models.app.Campaign
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "ad_id") val adId: Int,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "more") val more: String?,
    @Json(name = "blocks") val blocks: List<Campaign>?
)
