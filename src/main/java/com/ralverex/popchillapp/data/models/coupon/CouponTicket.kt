/*
 * Parsed by Moshi from coupon JSON and passed between Android components as a Parcelable.
 * isSelected and isValid live in the body, outside the constructor, so parcelize's own generated
 * code would not carry them. The companion Parceler takes over instead. Its write puts the 22
 * constructor values and then the two flags into the parcel, and create reads them back in that
 * same order.
 */
package com.ralverex.popchillapp.data.models.coupon

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * A coupon as the coupon endpoints send it. Only min_amount is required; isSelected and isValid
 * live in the body, set after construction by the adapter when their keys are present.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CouponTicket(
    @Json(name = "coupon_item_id") val couponItemId: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "username") val userName: String?,
    @Json(name = "seller_user_id") val userId: Int?,
    @Json(name = "coupon_code") val couponCode: String?,
    @Json(name = "started_at") val startedAt: String?,
    @Json(name = "ended_at") val endedAt: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "discount_price") val discountPrice: Int?,
    @Json(name = "discount_text") val discountText: String?,
    @Json(name = "min_amount") val minAmount: Int,
    @Json(name = "max_discount_amount") val maxDiscountAmount: Int?,
    @Json(name = "rules") val rules: List<String>?,
    @Json(name = "claimed") val claimed: Boolean?,
    @Json(name = "discount_type") val discountType: String?,
    @Json(name = "tag") val tag: String?,
    @Json(name = "scope") val scope: String?,
    @Json(name = "discount_percentage") val discountPercentage: Float?,
    @Json(name = "max_times_per_user") val maxTimesPerUser: String?,
    @Json(name = "max_times_total") val maxTimesTotal: String?,
) : Parcelable {
    /**
     * Body properties take no part in the data class's equals, hashCode, copy or toString, so two
     * tickets that differ only in these flags compare equal.
     */
    var isSelected: Boolean = false
    var isValid: Boolean = false

    companion object : Parceler<CouponTicket> {
        override fun CouponTicket.write(parcel: Parcel, flags: Int) {
            // writeValue tags each value with its type, so nulls, boxed numbers, the rules list
            // and Booleans can share one sequence. This order is the contract that create reads
            // by.
            listOf(
                couponItemId, title, name, image, userName, userId, couponCode, startedAt, endedAt,
                currency, discountPrice, discountText, minAmount, maxDiscountAmount, rules, claimed,
                discountType, tag, scope, discountPercentage, maxTimesPerUser, maxTimesTotal,
                isSelected, isValid,
            ).forEach(parcel::writeValue)
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(parcel: Parcel): CouponTicket {
            // The loader is passed to every readValue call, for values such as the rules list.
            val loader = CouponTicket::class.java.classLoader
            // The cast is unchecked, and each value's type comes from the constructor parameter it
            // fills, so write and create must list values in the same order.
            fun <T> read(): T = parcel.readValue(loader) as T
            return CouponTicket(
                read(), read(), read(), read(), read(), read(), read(), read(), read(),
                read(), read(), read(), read(), read(), read(), read(),
                read(), read(), read(), read(), read(), read(),
            ).apply {
                // The flags are read last because write puts them after the constructor values.
                // They are assigned after construction because they are not constructor
                // parameters.
                isSelected = read()
                isValid = read()
            }
        }
    }
}
