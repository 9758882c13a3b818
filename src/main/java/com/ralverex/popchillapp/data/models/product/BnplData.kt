/*
 * Holds a payment link and a list of InstData entries. It is read from JSON and written to and
 * read from an Android Parcel by hand.
 */
package com.ralverex.popchillapp.data.models.product

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class BnplData(
    @Json(name = "pay_link") val payLink: String,
    @Json(name = "inst_data") val instData: List<InstData>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(payLink)
            // The count goes before the entries so that createFromParcel knows how many InstData
            // records follow.
            writeInt(instData.size)
            instData.forEach { data -> data.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BnplData> {
        override fun createFromParcel(parcel: Parcel): BnplData {
            // Reads must mirror writeToParcel exactly: link, count, then each entry. A null link
            // throws here.
            val payLink = parcel.readString()!!
            val instDataSize = parcel.readInt()
            val instData = ArrayList<InstData>(instDataSize)
            repeat(instDataSize) {
                instData.add(InstData.CREATOR.createFromParcel(parcel))
            }
            return BnplData(payLink, instData)
        }

        override fun newArray(size: Int): Array<BnplData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BnplData> = Creator()
    }
}
