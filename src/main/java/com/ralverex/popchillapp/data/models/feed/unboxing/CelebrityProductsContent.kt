/*
 * Describes one product entry, with its number, display name, image URL and price, each mapped by
 * @Json to its JSON key.
 */
package com.ralverex.popchillapp.data.models.feed.unboxing

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CelebrityProductsContent(
    @Json(name = "no")
    val productNo: Long,
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "image")
    val imageUrl: String,
    @Json(name = "price")
    val price: Int,
)
