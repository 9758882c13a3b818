/*
 * Wraps the list of products that Moshi reads from a JSON object's "products" array.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedProducts(
    @Json(name = "products")
    val products: List<UserProduct>,
)
