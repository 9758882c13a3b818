/*
 * Pairs a section title with its list of search promotions.
 */
package com.ralverex.popchillapp.data.models.search.product

data class SearchPromotionsModule(
    val title: String,
    val promotions: List<SearchPromotion>,
)
