/*
 * Holds an order number, a subtotal kept as text, and a required list of PaymentDetail entries.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BillingDetail(
    @Json(name = "order_no")
    val orderNo: String,

    @Json(name = "subtotal")
    val subtotal: String,

    @Json(name = "detail")
    val detail : List<PaymentDetail>
)
