/*
 * Holds one pending payout as read from JSON, with each snake_case key mapped onto the matching
 * Kotlin property through its Json annotation.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingPayout (
    @Json(name ="order_no")
    val orderNo: Long,
    @Json(name="currency")
    val currency: String,
    @Json(name ="seller_earned")
    val sellerEarned: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "main_image")
    val mainImage: String
)
