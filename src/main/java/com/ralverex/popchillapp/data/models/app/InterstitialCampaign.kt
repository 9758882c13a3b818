/*
 * Holds one interstitial ad campaign entry and makes it Parcelable by hand, writing adId as an Int
 * and then the two Longs in field order. The creator reads them back in that same order, so both
 * sides must change together.
 */
package com.ralverex.popchillapp.data.models.app

import android.os.Parcel
import android.os.Parcelable

data class InterstitialCampaign(
    val adId: Int,
    val nextTimeShowTimeStamp: Long,
    val endTime: Long,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InterstitialCampaign> {
            override fun createFromParcel(parcel: Parcel): InterstitialCampaign {
                return InterstitialCampaign(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong())
            }

            override fun newArray(size: Int): Array<InterstitialCampaign?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order must match createFromParcel (Int, nextTimeShowTimeStamp, endTime), since reversing
        // the two Longs would swap their values without any error.
        dest.writeInt(adId)
        dest.writeLong(nextTimeShowTimeStamp)
        dest.writeLong(endTime)

    }

    override fun describeContents(): Int = 0

}
