package com.ralverex.popchillapp.data.models.checkout

import unnamed.b0a
import unnamed.sz9

/**
 * Only shipmentMethods may be absent or null when read.
 */
@b0a(generateAdapter = true)
data class CheckoutInfo(
    @sz9(name = "order_amount")
    val orderAmount: OrderAmount,
    @sz9(name = "shipment_method")
    val shipmentMethods: List<ShipmentMethod>?
)
