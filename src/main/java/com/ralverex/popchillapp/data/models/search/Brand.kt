/*
 * Describes one brand read from JSON; every field is required and non-null, with id taken from
 * "brand_id".
 */
package com.ralverex.popchillapp.data.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Brand(
    @Json(name = "brand_id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "product_count")
    val productCount: Int,
    @Json(name = "image")
    val image: String
)
