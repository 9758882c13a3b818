/*
 * A shorter order body that shares the product, receiver, coupon and session fields with
 * CreateOrderBody, but types the amount as OrderAmount and has no shipment, payment or invoice
 * fields.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class CreateOrderBodyV1(
    @Json(name = "product_no")
    val productNo: Long,
    @Json(name = "receiver")
    val receiver: Receiver,
    @Json(name = "coupon_code")
    val promoCode: String? = null,
    @Json(name = "order_amount")
    val orderAmount: OrderAmount,
    @Json(name = "session_id")
    val sessionId: Int
)
