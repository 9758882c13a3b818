package com.ralverex.popchillapp.data.models.checkout

import unnamed.sz9

/**
 * bargainId and sbTransactionId default to null. needAuthn and couponCode have no default, so
 * callers must pass them, even as null.
 */
data class UpdateCheckoutBody(
    @sz9(name = "product_no") val productNo: Long,
    @sz9(name = "need_authn") val needAuthn: Int?,
    @sz9(name = "coupon_code") val couponCode: String?,
    @sz9(name = "apply") val apply: Boolean,
    @sz9(name = "session_id") val sessionId: Int,
    @sz9(name = "shipment_method") val shipmentMethod: String,
    @sz9(name = "payment_method") val paymentMethod: String,
    @sz9(name = "product_bargain_id") val bargainId: Int? = null,
    @sz9(name = "sb_transaction_id") val sbTransactionId: String? = null,
)
