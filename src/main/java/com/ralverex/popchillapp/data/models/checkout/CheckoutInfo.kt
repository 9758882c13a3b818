/*
 * Holds the checkout's order amount and its optional list of shipment methods.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CheckoutInfo(
    @Json(name = "order_amount")
    val orderAmount: OrderAmount,
    @Json(name = "shipment_method")
    val shipmentMethods: List<ShipmentMethod>?
)
