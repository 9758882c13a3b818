package com.ralverex.popchillapp.data.models.search

import unnamed.Json
import unnamed.JsonClass

/**
 * JSON "popular" fills hotItems. Both fields are required and non-null.
 */
@JsonClass(generateAdapter = true)
data class SearchTrend(
    @Json(name = "popular") val hotItems: List<String>,
    @Json(name = "recommend") val recommend: Recommend
)
