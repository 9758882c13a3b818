/*
 * Models a selectable reason with an id and text from JSON plus a local isSelected flag, and
 * writes itself to a Parcel by hand.
 */
package com.ralverex.popchillapp.data.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reason(
        @Json(name = "id") val id: Int,
        @Json(name = "reason") val text: String,
        var isSelected: Boolean = false
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        // Fields are written in the order id, text, isSelected, and createFromParcel must read
        // them back in that same order. The Boolean is stored as an int, with 1 for true.
        dest.writeInt(if(isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            // readString is asserted non-null because writeToParcel always writes a non-null text.
            return Reason(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }
}
