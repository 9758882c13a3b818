/*
 * Holds a product number that Moshi writes under the product_no key.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinBody(
    @Json(name = "product_no") val no: Long
)
