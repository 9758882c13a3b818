/*
 * Describes a seller parsed from JSON, with each @Json giving the wire key, such as "image" for
 * avatarUrl. The first ten properties are non-null, so ProductSellerJsonAdapter throws if any is
 * missing or null, while the six nullable ones may be absent.
 */
package com.ralverex.popchillapp.data.models.product

import java.util.Date

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter reads lastActiveAt through the Date adapter that the Moshi instance
 * supplies.
 */
@JsonClass(generateAdapter = true)
data class ProductSeller (
    @Json(name = "id")
    val id: Int,

    @Json(name = "image")
    val avatarUrl: String,

    @Json(name = "username")
    val username: String,

    @Json(name = "display_name")
    val displayName : String,

    @Json(name = "location")
    val location: String,

    @Json(name = "phone_verified")
    val hasPhoneVerified: Boolean,

    @Json(name = "email_verified")
    val hasEmailVerified: Boolean,

    @Json(name = "last_active_at")
    val lastActiveAt: Date,

    @Json(name = "product_count")
    val productCount: Int,

    @Json(name = "is_following")
    val isFollowing: Boolean,

    @Json(name = "icon_background_color")
    val badgeColor: String?,

    @Json(name = "rating_info")
    val ratingInfo: RatingInfo?,

    @Json(name = "authentication_pass_rate")
    val authenticationPassRate: Int?,

    @Json(name = "orders_sold")
    val ordersSold: Int?,

    @Json(name = "order_cancel_count")
    val orderCancelCount: Int?,

    @Json(name = "chat_response_time")
    val chatResponseTime: Int?
)
