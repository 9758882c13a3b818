/*
 * Records whether a product video exists, plus an integer status, from same-named JSON keys.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductVideoStatus(
    @Json(name = "exist") val exist: Boolean,
    @Json(name = "status") val status: Int
)
