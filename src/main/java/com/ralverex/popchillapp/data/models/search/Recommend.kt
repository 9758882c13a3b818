/*
 * Groups recommended sellers and brands read from JSON; both lists are required.
 */
package com.ralverex.popchillapp.data.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recommend(
    @Json(name = "seller")
    val seller: List<Seller>,
    @Json(name = "brand")
    val brand: List<Brand>
)
