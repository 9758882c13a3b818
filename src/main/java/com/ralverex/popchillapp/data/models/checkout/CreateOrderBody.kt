/*
 * Request body for creating an order, serialized with JSON keys that sometimes differ from the
 * property names, such as promoCode as coupon_code and bargainId as product_bargain_id. The
 * coupon, bargain, sb transaction and invoice fields default to null, so callers may leave them
 * out.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class CreateOrderBody(
    @Json(name = "product_no")
    val productNo: Long,
    @Json(name = "receiver")
    val receiver: Receiver,
    @Json(name = "coupon_code")
    val promoCode: String? = null,
    @Json(name = "order_amount")
    val orderAmount: CheckOutOrderAmount,
    @Json(name = "session_id")
    val sessionId: Int,
    @Json(name = "shipment_method")
    val shipmentMethod: String,
    @Json(name = "payment_method")
    val paymentMethod: String,
    @Json(name = "need_authn")
    val needAuthn: Int,
    @Json(name = "product_bargain_id")
    val bargainId: Int? = null,
    @Json(name = "sb_transaction_id")
    val sbTransactionId: String? = null,
    @Json(name = "invoice")
    val invoice: CreateOrderInvoice? = null,
)
