/*
 * Bundles a search type with an optional search term and an optional result count.
 */
package com.ralverex.popchillapp.data.models.analysis

data class ViewSearchResultsParams(
    val searchType: String,
    val searchTerm: String?,
    val resultCount: Int?
)
