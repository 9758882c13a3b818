/*
 * Money fields of an order as read from JSON.
 */
package com.ralverex.popchillapp.data.models.order.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Amount(
    @Json(name = "final_amount")
    val orderAmount: Int,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "actually_pay_amount")
    val actuallyPayAmount: Int?,
) {
    /**
     * Amount actually paid when known: final 100 with paid 80 gives 80, and paid null gives 100.
     */
    val amountValue = actuallyPayAmount ?: orderAmount
}
