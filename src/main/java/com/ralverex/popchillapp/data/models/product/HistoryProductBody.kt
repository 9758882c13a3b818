package com.ralverex.popchillapp.data.models.product

import unnamed.Json
import unnamed.JsonClass

/**
 * Request body listing product numbers as strings under product_nos. The list must be present and
 * non-null.
 */
@JsonClass(generateAdapter = true)
data class HistoryProductBody(
    @Json(name = "product_nos")
    val productNos: List<String>
)
