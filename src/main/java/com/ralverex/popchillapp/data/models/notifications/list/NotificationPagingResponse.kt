/*
 * Holds one page of notifications from the JSON field "data", plus the next page's URL from
 * "next_page_url", which may be null.
 */
package com.ralverex.popchillapp.data.models.notifications.list

import com.ralverex.popchillapp.data.models.paging.PagingResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPagingResponse(
    @Json(name = "data")
    override val items: List<Notification>,
    @Json(name = "next_page_url")
    override val nextPage: String?
) : PagingResponse<Notification>
