/*
 * Holds why a checkout was blocked; shipment method and failure reason may be null.
 */
package com.ralverex.popchillapp.data.models.analysis

data class CheckoutBlockedParams(
    val productNo: String,
    val reason: String,
    val paymentMethod: String,
    val shipmentMethod: String?,
    val failureReason: String?
)
