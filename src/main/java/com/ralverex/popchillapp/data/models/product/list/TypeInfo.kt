/*
 * Models a type entry mapped from snake_case JSON keys. id and display_name are non-null, while
 * follow state, counts and brand series may be null.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TypeInfo(
    @Json(name = "id") val id: Int,
    @Json(name = "is_following") val isFollowing: Boolean?,
    @Json(name = "display_name") val name: String,
    @Json(name = "product_count") val productCount: Int?,
    @Json(name = "follower") val follower: Int?,
    @Json(name = "brand_series") val brandSeries: List<BrandSeries>?
)
