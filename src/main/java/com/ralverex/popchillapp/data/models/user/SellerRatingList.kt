/*
 * One page of user reviews from JSON key "data". It also holds an optional next page URL, exposed
 * through PagingResponse.
 */
package com.ralverex.popchillapp.data.models.user

import com.ralverex.popchillapp.data.models.paging.PagingResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerRatingList(
    @Json(name = "data") override val items: List<UserReview>,
    @Json(name = "next_page_url") override val nextPage: String?,
) : PagingResponse<UserReview>
