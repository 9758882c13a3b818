/*
 * Describes a checkout submit tap; hasCoupon is kept as a String, not a Boolean.
 */
package com.ralverex.popchillapp.data.models.analysis

data class CheckoutSubmitTapParams(
    val productNo: String,
    val paymentMethod: String,
    val shipmentMethod: String,
    val hasCoupon: String,
    val couponId: String?,
    val coupon: String?
)
