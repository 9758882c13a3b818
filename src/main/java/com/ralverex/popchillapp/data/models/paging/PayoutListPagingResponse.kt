/*
 * Moshi model of one page of payouts, which maps the JSON keys data and next_page_url onto the
 * PagingResponse fields.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.payment.Payout
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutListPagingResponse(
    @Json(name = "data")
    override val items: List<Payout>,

    @Json(name = "next_page_url")
    override val nextPage: String?
) : PagingResponse<Payout>
