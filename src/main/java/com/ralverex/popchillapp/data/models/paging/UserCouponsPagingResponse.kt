/*
 * One page of CouponTicket items: the list read from the JSON key data and the nullable next page
 * url from next_page_url.
 */
package com.ralverex.popchillapp.data.models.paging

import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCouponsPagingResponse(
    @Json(name = "data") override val items: List<CouponTicket>,
    @Json(name = "next_page_url") override val nextPage: String?,
) : PagingResponse<CouponTicket>
