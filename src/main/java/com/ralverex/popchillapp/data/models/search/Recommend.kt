package com.ralverex.popchillapp.data.models.search

import unnamed.Json
import unnamed.JsonClass

/**
 * Holds the recommended sellers and brands as two separate lists, and neither list is nullable.
 */
@JsonClass(generateAdapter = true)
data class Recommend(
    @Json(name = "seller")
    val seller: List<Seller>,
    @Json(name = "brand")
    val brand: List<Brand>
)
