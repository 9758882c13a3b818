/*
 * Holds a payout's billing breakdown as read from JSON. The generateAdapter flag makes Moshi use
 * PayoutDetailJsonAdapter, which requires every field to be present and non-null.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutDetail (
    @Json(name = "bill_id") val billId: Int,
    @Json(name = "platform") val platform: String,
    @Json(name = "title") val title: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "settle_time") val settleTime: String,
    @Json(name = "deposit_time") val depositTime: String,
    @Json(name = "billing_detail") val billingDetail: List<BillingDetail>,
)
