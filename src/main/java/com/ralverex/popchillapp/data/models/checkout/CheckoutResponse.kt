package com.ralverex.popchillapp.data.models.checkout

import unnamed.b0a
import unnamed.sz9

/**
 * Unlike in CheckoutInfo, orderAmount may be null here. product and seller are required.
 */
@b0a(generateAdapter = true)
data class CheckoutResponse(
    @sz9(name = "product")
    val product: CheckoutProduct,

    @sz9(name = "seller")
    val seller: CheckoutSeller,

    @sz9(name = "order_amount")
    val orderAmount: OrderAmount?,

    @sz9(name = "shipment_method")
    val shipmentMethods: List<ShipmentMethod>?
)
