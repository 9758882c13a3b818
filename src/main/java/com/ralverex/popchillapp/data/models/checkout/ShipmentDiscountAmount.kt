package com.ralverex.popchillapp.data.models.checkout

import unnamed.sz9

/**
 * value is nullable, so callers must handle a missing amount.
 */
data class ShipmentDiscountAmount(
    @sz9(name = "currency") val currency: String,
    @sz9(name = "value") val value: Int?,
)
