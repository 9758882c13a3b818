package com.ralverex.popchillapp.data.models.product.list

import unnamed.b0a
import unnamed.sz9

/**
 * Only id and name are required when parsing; the nullable fields stay null when absent.
 */
@b0a(generateAdapter = true)
data class TypeInfo(
    @sz9(name = "id") val id: Int,
    @sz9(name = "is_following") val isFollowing: Boolean?,
    @sz9(name = "display_name") val name: String,
    @sz9(name = "product_count") val productCount: Int?,
    @sz9(name = "follower") val follower: Int?,
    @sz9(name = "brand_series") val brandSeries: List<BrandSeries>?
)
