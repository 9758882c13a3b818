package com.ralverex.popchillapp.data.models.payment

import unnamed.b0a
import unnamed.sz9

/**
 * Data class for payment detail
 */
@b0a(generateAdapter = true)
data class PaymentDetail(
    @sz9(name = "type") val type: String,
    @sz9(name = "amount") val amount: Int,
    @sz9(name = "status") val status: Int
)
