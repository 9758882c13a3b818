/*
 * Moshi model of the search trend payload, with a required "popular" list of terms and an optional
 * "promote" list of promotions.
 */
package com.ralverex.popchillapp.data.models.search.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchProductTrend(
    @Json(name = "popular")
    val hotItems: List<SearchTerm>,
    @Json(name = "promote")
    val promotionItems: List<SearchPromotion>?
)
