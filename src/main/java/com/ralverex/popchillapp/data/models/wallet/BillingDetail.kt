/*
 * Holds an order's number, subtotal and optional detail list from JSON, plus a display label built
 * from the order number.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BillingDetail(
        @Json(name = "order_no")
        val orderNo: String,
        @Json(name = "subtotal")
        val subTotal: Int,
        @Json(name = "detail")
        val detail: List<Detail>?
) {
        /**
         * Built once at construction. For example, orderNo "123" gives "訂單 #123".
         */
        val orderDisplay: String = "訂單 #$orderNo"
}
