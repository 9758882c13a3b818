/*
 * Recommended products for the user from JSON, with an optional recommendation version string that
 * may be null.
 */
package com.ralverex.popchillapp.data.models.home

import com.ralverex.popchillapp.data.models.product.BaseProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRecommendProducts(
    @Json(name = "recommendation_version") val recommendationVersion: String?,
    @Json(name = "products") val products: List<BaseProduct>
)
