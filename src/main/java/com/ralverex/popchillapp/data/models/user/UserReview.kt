package com.ralverex.popchillapp.data.models.user

import com.ralverex.popchillapp.data.models.profile.Badge
import unnamed.b0a
import unnamed.sz9

/**
 * Every property is non-nullable and has no default, so the adapter rejects JSON that lacks any of
 * these keys.
 */
@b0a(generateAdapter = true)
data class UserReview(
    @sz9(name = "buyer_user_id")
    val buyerUserId: Int,
    @sz9(name = "buyer_image")
    val buyerImage: String,
    @sz9(name = "buyer_username")
    val buyerUserName: String,
    @sz9(name = "rated_at")
    val ratedAt: String,
    @sz9(name = "rating")
    val rating: Int,
    @sz9(name = "product_image")
    val productImage: String,
    @sz9(name = "product_title")
    val productTitle: String,
    @sz9(name = "badges")
    val badgeList : List<Badge>
)
