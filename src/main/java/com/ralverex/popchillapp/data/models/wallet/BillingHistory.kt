/*
 * Models one billing history entry with an id, title, amount, optional currency and optional
 * times, plus a single display string.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingHistory(
    @Json(name = "bill_id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "currency") val currency: String?,
    @Json(name = "amount") val amount: Int,
    @Json(name = "settle_time") val settleTime: String?,
    @Json(name = "deposit_time") val depositTime: String?
) {
    /**
     * Computed at construction, so a null settleTime or depositTime is rendered as the text null.
     */
    val descriptionDisplay: String = "$settleTime 撥款・$depositTime 入帳"
}
