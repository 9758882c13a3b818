package com.ralverex.popchillapp.data.models.checkout

import unnamed.sz9

/**
 * value is nullable even though currency is always present.
 */
data class PaymentAmount(
    @sz9(name = "currency") val currency: String,
    @sz9(name = "value") val value: Int?,
)
