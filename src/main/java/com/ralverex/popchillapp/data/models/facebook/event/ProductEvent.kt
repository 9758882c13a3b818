/*
 * Holds a product number and price, with defaults for content type and currency.
 */
package com.ralverex.popchillapp.data.models.facebook.event

data class ProductEvent(
    val contentType: String = "product",
    val productNo: String,
    val price: Double,
    val currency: String = "USD"
)
