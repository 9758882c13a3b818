/*
 * Holds one selectable date option: display text, an availability flag and a string value. It can
 * be read from JSON and passed as a Parcelable. isSelected sits outside the constructor, so
 * data-class equality and copy ignore it, and the parcel does not store it.
 */
package com.ralverex.popchillapp.data.models.order.details

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Date(
    @Json(name = "text")
    val text: String,
    @Json(name = "available")
    val available: Boolean,
    @Json(name = "value")
    val value: String
) : Parcelable {
    var isSelected: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<Date> {
        override fun createFromParcel(parcel: Parcel): Date {
            // Reads values in the order writeToParcel wrote them: text, the 0/1 flag, then value.
            // A null string here throws, and isSelected comes back false.
            return Date(parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Date?> {
            return arrayOfNulls(size)
        }
    }
}
