/*
 * Moshi model wrapping a list of product numbers as strings under the JSON key product_nos.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryProductBody(
    @Json(name = "product_nos")
    val productNos: List<String>
)
