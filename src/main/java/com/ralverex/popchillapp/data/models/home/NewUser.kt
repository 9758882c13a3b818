/*
 * Holds one user and that user's products, each field read from and written to the JSON key named
 * in its @Json annotation.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * With generateAdapter = true, Moshi looks up NewUserJsonAdapter in this package for this type.
 */
@JsonClass(generateAdapter = true)
data class NewUser (
    @Json(name = "user_id") val userId: Int,
    @Json(name = "username") val userName: String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "image") val image: String,
    @Json(name = "product_count") val productCount: Int,
    @Json(name = "products") val products: List<Product>
)
