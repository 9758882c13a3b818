package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.feed.Feed
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing the response structure for paginated feed data.
 * It implements the [PagingResponse] interface for Feed items.
 *
 * @property items List of Feed items.
 * @property nextPage URL for the next page, if available.
 */
@JsonClass(generateAdapter = true)
data class FeedPagingResponse(
    @Json(name = "data")
    override val items: List<Feed>,

    @Json(name = "next_page_url")
    override val nextPage: String?,
) : PagingResponse<Feed>
