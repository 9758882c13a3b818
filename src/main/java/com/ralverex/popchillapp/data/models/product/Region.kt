/*
 * Holds a region's title and value, both mapped from JSON, plus a local selection flag, and writes
 * all three to a parcel. writeToParcel and createFromParcel must use the same field order: title,
 * value, then the flag as an int.
 */
package com.ralverex.popchillapp.data.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Region(
    /**
     * Region title
     */
    @Json(name = "title") val title: String,

    /**
     * Region value
     */
    @Json(name = "value") val value: String,

    /**
     * Selected state flag
     */
    var isSelected: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Toggle region select state
     */
    fun toggleSelectState() {
        isSelected = !isSelected
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(value)
            // The flag is written as 1 or 0, and any nonzero int reads back as true.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            // readString()!! throws if the parcel holds a null string there. The non-null types of
            // title and value keep the writer from producing one.
            return Region(
                    title = parcel.readString()!!,
                    value = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
