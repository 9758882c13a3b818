/*
 * Pairs an inst string with an integer amount. It can be parsed from JSON and stored in a Parcel
 * through its own writeToParcel and CREATOR.
 */
package com.ralverex.popchillapp.data.models.product

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class InstData(
    @Json(name = "inst") val inst: String,
    @Json(name = "amount") val amount: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // BnplData writes these fields inline within its own parcel, so this order must match
            // the reads in Creator.
            writeString(inst)
            writeInt(amount)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InstData> {
        override fun createFromParcel(parcel: Parcel): InstData {
            // Reads the string and then the int, the same order as writeToParcel; a null string
            // throws.
            return InstData(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InstData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstData> = Creator()
    }
}
