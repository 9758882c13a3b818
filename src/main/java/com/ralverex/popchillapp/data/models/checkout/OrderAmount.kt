package com.ralverex.popchillapp.data.models.checkout

import unnamed.sz9

/**
 * actuallyPayAmount and orderDetails are nullable, so callers must handle either missing.
 */
data class OrderAmount(
    @sz9(name = "payment_amount") val paymentAmount: PaymentAmount,
    @sz9(name = "actually_pay_amount") val actuallyPayAmount: ActuallyPayAmount?,
    @sz9(name = "detail") val orderDetails: List<OrderDetail>?
)
