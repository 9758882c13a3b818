package com.ralverex.popchillapp.data.models.product

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCategory(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
)
