/*
 * Holds one seller coupon as parsed from the API's snake_case JSON and passes it between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same sequence, and each nullable number is preceded by a 0/1 presence flag. The display
 * strings in the class body are computed once, when the object is built, from the constructor
 * fields. Because they are declared in the body, they are not part of equals, copy or the parcel.
 */
package com.ralverex.popchillapp.data.models.coupon

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerCouponTicket(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "started_at")
    val startedAt: String,
    @Json(name = "ended_at")
    val endedAt: String,
    @Json(name = "scope")
    val scope: String,
    @Json(name = "coupon_code")
    val couponCode: String,
    @Json(name = "used_times")
    val usedTimes: Int,
    @Json(name = "coupon_item_id")
    val couponItemId: Long?,
    @Json(name = "seller_user_id")
    val sellerUserId: Long,
    @Json(name = "min_amount")
    val minAmount: Int?,
    @Json(name = "discount_subtype")
    val discountSubtype: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this sequence. Any added, removed or reordered field must be changed in both places, or
     * later reads land on the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(startedAt)
        dest.writeString(endedAt)
        dest.writeString(scope)
        dest.writeString(couponCode)
        dest.writeInt(usedTimes)
        // A nullable Long is written as a flag followed by an optional value. 0 means null and
        // nothing follows. 1 is followed by the value, so couponItemId 42 is written as 1 then 42.
        if (couponItemId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(couponItemId)
        }
        dest.writeLong(sellerUserId)
        // This uses the same flag scheme for minAmount, written as an Int rather than a Long.
        if (minAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minAmount)
        }
        dest.writeString(discountSubtype)
    }

    class Creator : Parcelable.Creator<SellerCouponTicket> {
        override fun createFromParcel(parcel: Parcel): SellerCouponTicket {
            return SellerCouponTicket(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readLong(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SellerCouponTicket?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerCouponTicket> = Creator()
    }

    
    /**
     * Any discountSubtype other than "none" takes priority over scope. Otherwise "seller",
     * "product" and "all" each pick a fixed label, and any other scope gives an empty string. For
     * example, discountSubtype "none" with scope "product" yields the second label.
     */
    val scopeCouponLabel: String =
        if (discountSubtype != "none"){
            "新粉絲好禮"
        }
    else{
        when(scope) {
            "seller" -> "賣場優惠券"
            "product" -> "商品優惠券"
            "all" -> "全站優惠券"
            else -> ""
    }
    }

    /**
     * The raw startedAt and endedAt strings are embedded without any date formatting.
     */
    val couponDuring: String =
        "優惠期間： $startedAt ~ $endedAt"

    val usedTimesLabel: String =
        "使用次數 $usedTimes"
}
