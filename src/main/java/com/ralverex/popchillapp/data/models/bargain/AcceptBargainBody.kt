/*
 * Pairs a bargain id with an item id under snake_case JSON names.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.Json

data class AcceptBargainBody(
    @Json(name = "product_bargain_id") val productBargainId: Int,
    @Json(name = "item_id") val itemId: Int
)
