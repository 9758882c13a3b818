package com.ralverex.popchillapp.data.models.payment

import unnamed.b0a
import unnamed.sz9

/**
 * Data class for payment application body
 */
@b0a(generateAdapter = true)
data class PaymentApplicationBody(
    @sz9(name = "provider") val providerCode: String
)
