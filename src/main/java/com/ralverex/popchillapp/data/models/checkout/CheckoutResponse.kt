package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Unlike in CheckoutInfo, orderAmount may be null here. product and seller are required.
 */
@JsonClass(generateAdapter = true)
data class CheckoutResponse(
    @Json(name = "product")
    val product: CheckoutProduct,

    @Json(name = "seller")
    val seller: CheckoutSeller,

    @Json(name = "order_amount")
    val orderAmount: OrderAmount?,

    @Json(name = "shipment_method")
    val shipmentMethods: List<ShipmentMethod>?
)
