/*
 * Holds one product of an order; absent need_authn and currency keys fall back to 0 and "TWD"
 * through Kotlin default arguments.
 */
package com.ralverex.popchillapp.data.models.order.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product (
    @Json(name="no") val no: Long,
    @Json(name="title") val title: String,
    @Json(name="main_image") val imageUrl: String,
    @Json(name="need_authn") val needAuthn: Int? = 0,
    @Json(name="currency") val currency: String? = "TWD",
    @Json(name="amount") val amount: Int
)
