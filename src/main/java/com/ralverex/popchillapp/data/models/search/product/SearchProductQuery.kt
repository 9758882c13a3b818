/*
 * Holds the search text plus optional filters; the price range defaults to 0 through 20000, and
 * every other filter defaults to null.
 */
package com.ralverex.popchillapp.data.models.search.product

data class SearchProductQuery(
    val queryText: String,
    val maxPrice: Int? = 20000,
    val minPrice: Int? = 0,
    val sortOptionId: String? = null,
    val categoryIds: String? = null,
    val sizeIds: String? = null,
    val conditionIds: String? = null,
    val userId: Int? = null,
    val brands: String? = null,
    val hasCoupon: Int? = null,
    val availabilityRegion: String? = null
)
