/*
 * Moshi maps the order amount JSON: payment_amount is non-null, while actually_pay_amount, the
 * detail list and its label may be null.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class OrderAmount(
    @Json(name = "payment_amount") val paymentAmount: PaymentAmount,
    @Json(name = "actually_pay_amount") val actuallyPayAmount: ActuallyPayAmount?,
    @Json(name = "detail") val orderDetails: List<OrderDetail>?,
    @Json(name = "detail_label") val orderDetailLabel: String? = null
)
