/*
 * Pairs a product style's integer id with its name for Moshi JSON.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductStyle(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
)
