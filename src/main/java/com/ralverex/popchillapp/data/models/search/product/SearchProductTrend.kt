package com.ralverex.popchillapp.data.models.search.product

import unnamed.Json
import unnamed.JsonClass

/**
 * Popular terms are required, while promotions may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class SearchProductTrend(
    @Json(name = "popular")
    val hotItems: List<SearchTerm>,
    @Json(name = "promote")
    val promotionItems: List<SearchPromotion>?
)
