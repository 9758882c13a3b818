/*
 * Product number and price, with content type defaulting to product and currency to USD.
 */
package com.ralverex.popchillapp.data.models.facebookEvent

data class ProductEvent(
    val contentType: String = "product",
    val productNo:String,
    val price:Double,
    val currency: String = "USD"
)
