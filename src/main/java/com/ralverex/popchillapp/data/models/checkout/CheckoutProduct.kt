/*
 * Holds the product part of a checkout response. Each @Json name maps a server key to a property,
 * such as is_cross_border to isAbroad, and the last four properties may be null.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class CheckoutProduct(
    @Json(name = "currency")
    val currency: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "main_image")
    val imageUrl: String,

    @Json(name = "is_cross_border")
    val isAbroad: Boolean,

    @Json(name = "tariff")
    val tariff: Int?,

    @Json(name = "add_ons")
    val addOns: AddOns?,

    @Json(name = "brand_name")
    val brandName: String?,

    @Json(name = "category_name")
    val categoryName: String?
)
