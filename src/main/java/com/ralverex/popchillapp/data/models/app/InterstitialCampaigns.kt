/*
 * Wraps a list of campaigns in a Parcelable by writing a count and then each campaign's own parcel
 * form. Reading takes the count back and calls the single-campaign creator that many times. The
 * element layout belongs to InterstitialCampaign, so this class only adds the length prefix.
 */
package com.ralverex.popchillapp.data.models.app

import android.os.Parcel
import android.os.Parcelable

data class InterstitialCampaigns(
    val campaigns: List<InterstitialCampaign>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InterstitialCampaigns> {
            override fun createFromParcel(parcel: Parcel): InterstitialCampaigns {
                val length = parcel.readInt()
                val list = ArrayList<InterstitialCampaign>(length)
                for (i in 0 until length) {
                    list.add(InterstitialCampaign.CREATOR.createFromParcel(parcel))
                }
                return InterstitialCampaigns(list)
            }

            override fun newArray(size: Int): Array<InterstitialCampaigns?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (campaigns){
            // The size goes first because createFromParcel needs it to know how many elements
            // follow.
            dest.writeInt(this.size)
            this.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
}
