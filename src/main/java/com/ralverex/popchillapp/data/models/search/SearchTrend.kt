/*
 * Parsed search-trend payload: JSON "popular" strings become hotItems, and "recommend" holds a
 * nested Recommend.
 */
package com.ralverex.popchillapp.data.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchTrend(
    @Json(name = "popular") val hotItems: List<String>,
    @Json(name = "recommend") val recommend: Recommend
)
