/*
 * Category with an id and a name; the @Json names match the property names.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCategory(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
)
