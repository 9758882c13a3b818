/*
 * Models one page of product search results from the server, mapping JSON keys onto the shared
 * PagingResponse fields plus optional price bounds and a total count.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchProductsPagingResponse(
    @Json(name = "data") override val items: List<SearchResultProduct>,
    @Json(name = "next_page_url") override val nextPage: String?,
    @Json(name = "max_price") val maxPrice: Int?,
    @Json(name = "min_price") val minPrice: Int?,
    @Json(name = "total") val total: Int?
) : PagingResponse<SearchResultProduct>
