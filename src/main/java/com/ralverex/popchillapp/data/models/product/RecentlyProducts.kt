package com.ralverex.popchillapp.data.models.product

import unnamed.Json
import unnamed.JsonClass

/**
 * Recently products model
 *
 * @property products [List] of [GetProductsResponse]
 */
@JsonClass(generateAdapter = true)
data class RecentlyProducts(
    @Json(name = "products") val products: List<GetProductsResponse>,
)
