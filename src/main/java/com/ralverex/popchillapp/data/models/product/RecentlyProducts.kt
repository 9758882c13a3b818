package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Recently products model
 *
 * @property products [List] of [GetProductsResponse]
 */
@JsonClass(generateAdapter = true)
data class RecentlyProducts(
    @Json(name = "products") val products: List<GetProductsResponse>,
)
