/*
 * Pairs a product bargain id with a price, keyed product_bargain_id and price.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.Json

data class CreateBargainItemBody(
    @Json(name = "product_bargain_id") val productBargainId: Int,
    @Json(name = "price") val price: Int,
)
