/*
 * Models one page of orders: the data array as items and next_page_url as an optional nextPage,
 * for PagingResponse.
 */
package com.ralverex.popchillapp.data.models.order.list

import com.ralverex.popchillapp.data.models.paging.PagingResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class OrderList(
    @Json(name = "data")
    override val items: List<Order>,

    @Json(name = "next_page_url")
    override val nextPage: String?

): PagingResponse<Order>
