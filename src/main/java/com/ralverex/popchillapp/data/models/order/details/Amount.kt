/*
 * Holds an order's money figures as Ints, each bound to a snake_case JSON key; three are required
 * and four may be null.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Amount(
    @Json(name = "amount")
    val productPrice: Int,
    @Json(name = "shipment_fee")
    val shippingFee: Int,
    @Json(name = "shipment_discount_amount")
    val shippingDiscount: Int?,
    @Json(name = "final_amount")
    val totalAmount: Int,
    @Json(name = "revenue")
    val serviceFee: Int?,
    @Json(name = "original_shipment_fee")
    val actualShippingFee: Int?,
    @Json(name = "earned")
    val youEarned: Int?
)
