/*
 * Groups a titled list of search terms with an isFlexBox flag.
 */
package com.ralverex.popchillapp.data.models.search.product

data class SearchTermsModule(
    val title: String,
    val terms: List<SearchTerm>,
    val isFlexBox: Boolean
)
