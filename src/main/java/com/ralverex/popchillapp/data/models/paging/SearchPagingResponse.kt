/*
 * Holds one search result page read from JSON: the users under "data" and the nullable
 * "next_page_url", whose absence ends paging.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.search.RecentSearchedUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPagingResponse (
        @Json(name = "data") override val items: List<RecentSearchedUser>,
        @Json(name = "next_page_url") override val nextPage: String?
) : PagingResponse<RecentSearchedUser>
