package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unread flags of the badge info, under the same keys that a push's "unread" payload carries. The
 * two *HasUnRead flags are derived by the caller and are not part of the JSON.
 */
@JsonClass(generateAdapter = true)
data class UnRead(
    @Json(name = "badge_all") val badgeAll: Boolean = false,
    @Json(name = "badge_order") val badgeOrder: Boolean = false,
    @Json(name = "my_bargains") val myBargains: Boolean = false,
    @Json(name = "receive_bargains") val receiveBargains: Boolean = false,
    @Json(name = "coupon_all") val couponAll: Boolean = false,
    @Json(name = "coupon_specify") val couponSpecify: Boolean = false,
    @Json(name = "payout_notification") val payoutNotification: Boolean = false,
) {
    var myCouponHasUnRead: Boolean = false
    var myBargainsHasUnRead: Boolean = false
}
