/*
 * Records how an order creation attempt ended; only productNo, result and paymentMethod are
 * required, and orderPrice defaults to null.
 */
package com.ralverex.popchillapp.data.models.analysis

data class CreateOrderResultParams(
    val productNo: String,
    val result: String,
    val paymentMethod: String,
    val orderNo: String?,
    val code: String?,
    val failureReason: String?,
    val shipmentMethod: String?,
    val orderPrice: String? = null
)
