/*
 * Wraps a list of similar products with a recommendation version label. Either may be absent or
 * null in the JSON.
 */
package com.ralverex.popchillapp.data.models.product.similar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimilarProducts(
    @Json(name = "recommendation_version") val recommendationVersion: String?,
    @Json(name = "products") val products: List<SimilarProduct>?,
)
