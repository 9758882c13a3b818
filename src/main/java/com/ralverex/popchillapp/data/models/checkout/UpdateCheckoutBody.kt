/*
 * Moshi-mapped body carrying product, coupon, session, shipment and payment choices; bargainId and
 * sbTransactionId default to null so callers may leave them out.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class UpdateCheckoutBody(
    @Json(name = "product_no") val productNo: Long,
    @Json(name = "need_authn") val needAuthn: Int?,
    @Json(name = "coupon_code") val couponCode: String?,
    @Json(name = "apply") val apply: Boolean,
    @Json(name = "session_id") val sessionId: Int,
    @Json(name = "shipment_method") val shipmentMethod: String,
    @Json(name = "payment_method") val paymentMethod: String,
    @Json(name = "product_bargain_id") val bargainId: Int? = null,
    @Json(name = "sb_transaction_id") val sbTransactionId: String? = null,
)
