/*
 * Holds one content item: a nullable id, a quantity that defaults to 1, and a nullable delivery
 * category.
 */
package com.ralverex.popchillapp.data.models.meta

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "id") val id: String?,
    @Json(name = "quantity") val quantity: Int = 1,
    @Json(name = "delivery_category") val deliveryCategory: String?
)
