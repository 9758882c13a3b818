/*
 * Holds a profile's counters, read from JSON through @Json names, and parcels them for passing
 * between Android components. The four required counts are written as plain ints. Each of the five
 * nullable counts is written as a flag int: 0 for null, or 1 followed by the value.
 * createFromParcel must read in exactly this order, because the parcel carries no field names.
 */
package com.ralverex.popchillapp.data.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Stats(
    @Json(name = "product_count") val productCount: Int,
    @Json(name = "shared_count") val sharedCount: Int,
    @Json(name = "followed_count") val followerCount: Int,
    @Json(name = "following_count") val followingCount: Int,
    @Json(name = "selling_count") val sellingCount: Int?,
    @Json(name = "authentication_pass_rate") val authenticationPassRate: Int?,
    @Json(name = "orders_sold") val ordersSold: Int?,
    @Json(name = "order_cancel_count") val orderCancelCount: Int?,
    @Json(name = "chat_response_time") val chatResponseTime: Int?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productCount)
        parcel.writeInt(sharedCount)
        parcel.writeInt(followerCount)
        parcel.writeInt(followingCount)

        // A null sellingCount writes only 0, while a value such as 7 writes 1 and then 7, so this
        // field takes one or two ints in the parcel.
        if (sellingCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellingCount)
        }

        if (authenticationPassRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(authenticationPassRate)
        }

        if (ordersSold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ordersSold)
        }

        if (orderCancelCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderCancelCount)
        }

        if (chatResponseTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chatResponseTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Stats> {
        override fun createFromParcel(parcel: Parcel): Stats {
            // Each conditional reads the flag first and reads a value only when the flag is
            // nonzero. Kotlin evaluates arguments from left to right, which keeps these reads in
            // the same order as the writes.
            return Stats(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Stats?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stats> = Creator()
    }
}
