/*
 * Holds two required integer counts, "all" and "seller", parsed by a Moshi adapter and Parcelable
 * for Android bundles.
 */
package com.ralverex.popchillapp.data.models.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class CouponCount(
    @Json(name = "all")
    val all: Int,
    @Json(name = "seller")
    val seller: Int
) : Parcelable
