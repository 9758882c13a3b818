/*
 * Holds one buyer's review of a product: buyer identity and image, rating time as text, integer
 * rating, product image and title, and the buyer's badges.
 */
package com.ralverex.popchillapp.data.models.user

import com.ralverex.popchillapp.data.models.profile.Badge
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Asks Moshi codegen to generate an adapter, so every property here must be present and non-null
 * in the JSON.
 */
@JsonClass(generateAdapter = true)
data class UserReview(
    @Json(name = "buyer_user_id")
    val buyerUserId: Int,
    @Json(name = "buyer_image")
    val buyerImage: String,
    @Json(name = "buyer_username")
    val buyerUserName: String,
    @Json(name = "rated_at")
    val ratedAt: String,
    @Json(name = "rating")
    val rating: Int,
    @Json(name = "product_image")
    val productImage: String,
    @Json(name = "product_title")
    val productTitle: String,
    @Json(name = "badges")
    val badgeList : List<Badge>
)
