/*
 * Models one bill with its settlement and deposit times and its list of BillingDetail lines, plus
 * two display strings built from those times.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingDetails(
    @Json(name = "bill_id") val billId: Int?,
    @Json(name = "title") val title: String,
    @Json(name = "platform") val platform: String?,
    @Json(name = "amount") val amount: Int,
    @Json(name = "settle_time") val settleTime: String,
    @Json(name = "deposit_time") val depositTime: String,
    @Json(name = "currency") val currency: String?,
    @Json(name = "billing_detail") val details: List<BillingDetail>
) {

    /**
     * Computed once at construction. Because it is a body property and not a constructor
     * parameter, the JSON adapter never reads or writes it.
     */
    val timeDisplay: String = "$settleTime 平台結算款項\n$depositTime 撥款至賣家藍新金流帳戶"

    val timeDisplayStripe: String = "$settleTime 撥款"
}
