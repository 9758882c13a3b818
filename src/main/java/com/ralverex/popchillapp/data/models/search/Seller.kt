package com.ralverex.popchillapp.data.models.search

import unnamed.Json
import unnamed.JsonClass

/**
 * All four fields are required and non-null, and their JSON keys differ from the property names.
 */
@JsonClass(generateAdapter = true)
data class Seller(
    @Json(name = "seller_id") val id: Int,
    @Json(name = "username") val userName: String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "image") val image: String,
)
