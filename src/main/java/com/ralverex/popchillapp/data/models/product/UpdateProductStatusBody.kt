/*
 * Request body that pairs a product number with a new status string, under the keys no and status.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProductStatusBody(
    @Json(name = "no") val productNo: Long,
    @Json(name = "status") val status: String
)
