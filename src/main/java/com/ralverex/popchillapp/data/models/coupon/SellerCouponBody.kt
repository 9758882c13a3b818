/*
 * Carries the fields a seller submits to create a coupon, both as a Moshi-mapped JSON body and as
 * a Parcelable that can pass between Android components. writeToParcel and
 * Creator.createFromParcel must handle the twelve properties in the same order. Each nullable
 * number is written behind a presence flag, which the reader checks before it reads the value.
 */
package com.ralverex.popchillapp.data.models.coupon

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ParcelUtils

/**
 * The defaults for discountSubtype ("none") and expiresIn (null) apply only when the JSON key is
 * absent; SellerCouponBodyJsonAdapter tracks that with its bitmask.
 */
@JsonClass(generateAdapter = true)
data class SellerCouponBody(
    @Json(name = "name") val name: String,

    @Json(name = "discount_type") val discountType: String,
    @Json(name = "discount_subtype") val discountSubtype: String = "none",

    @Json(name = "discount_amount") val discountAmount: Int?,
    @Json(name = "discount_percentage") val discountPercentage: Float?,

    @Json(name = "min_amount") val minAmount: Int,
    @Json(name = "max_discount_amount") val maxAmount: Int?,

    @Json(name = "started_at") val startDate: String,
    @Json(name = "ended_at") val endDate: String,

    @Json(name = "max_times_per_user") val maxTimesPerUser: Int?,
    @Json(name = "max_times_total") val maxTimesTotal: Int?,

    @Json(name = "expires_in") val expiresIn: Int? = null,
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(discountType)
        dest.writeString(discountSubtype)
        // For example, a discountAmount of 500 goes to ParcelUtils.writeIntegerPair with flag 1,
        // and createFromParcel reads that flag int before it reads 500. A null writes only the 0.
        if (discountAmount == null) {
            dest.writeInt(0)
        } else {
            ParcelUtils.writeIntegerPair(dest, 1, discountAmount)
        }
        if (discountPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(discountPercentage)
        }
        dest.writeInt(minAmount)
        if (maxAmount == null) {
            dest.writeInt(0)
        } else {
            ParcelUtils.writeIntegerPair(dest, 1, maxAmount)
        }
        dest.writeString(startDate)
        dest.writeString(endDate)
        if (maxTimesPerUser == null) {
            dest.writeInt(0)
        } else {
            ParcelUtils.writeIntegerPair(dest, 1, maxTimesPerUser)
        }
        if (maxTimesTotal == null) {
            dest.writeInt(0)
        } else {
            ParcelUtils.writeIntegerPair(dest, 1, maxTimesTotal)
        }
        // The early return only skips the last write, so expiresIn has the same flag-then-value
        // layout as the other nullable fields.
        if (expiresIn == null) {
            dest.writeInt(0)
            return
        }
        ParcelUtils.writeIntegerPair(dest, 1, expiresIn)
    }

    class Creator : Parcelable.Creator<SellerCouponBody> {
        override fun createFromParcel(parcel: Parcel): SellerCouponBody {
            // The arguments are positional, so they must follow the constructor's parameter order,
            // which matches the write order above. The !! reads rely on the non-null strings
            // written there.
            return SellerCouponBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<SellerCouponBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerCouponBody> = Creator()
    }
}
