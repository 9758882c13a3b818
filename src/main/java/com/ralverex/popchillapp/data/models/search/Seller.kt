/*
 * One seller record; snake_case JSON keys such as seller_id and display_name map to Kotlin
 * properties, all required and non-null.
 */
package com.ralverex.popchillapp.data.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Seller(
    @Json(name = "seller_id") val id: Int,
    @Json(name = "username") val userName: String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "image") val image: String,
)
