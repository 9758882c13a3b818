/*
 * Holds one brand option for a product filter. Moshi builds it from JSON, and it is passed between
 * Android components as a Parcelable. Selection state stays on the object and is changed directly
 * by callers.
 */
package com.ralverex.popchillapp.data.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterBrand(
    @Json(name = "id") val id: Int,
    @Json(name = "brand") val name: String
) : Parcelable {

    // Not written to the parcel.
    var isSelected: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterBrand> = Creator()
    }

    class Creator : Parcelable.Creator<FilterBrand> {
        /**
         * Reads id and then name, the same order writeToParcel writes them. The !! throws if the
         * parcel held a null string.
         */
        override fun createFromParcel(parcel: Parcel) =
            FilterBrand(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<FilterBrand?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
}
