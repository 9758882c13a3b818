/*
 * Holds the product number returned under the JSON key no.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateProductResponse(
    @Json(name = "no") val productNo: Long,
)
