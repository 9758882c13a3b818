/*
 * Describes one export choice, read from JSON by name and numeric type. It also carries a
 * selection flag and can travel through an Android Parcel.
 */
package com.ralverex.popchillapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExportType(
        @Json(name = "name") val typeName: String,
        @Json(name = "type") val type: Int
) : Parcelable {
    /**
     * Declared in the body, so this data class's equals, hashCode and copy ignore it.
     */
    var isSelected = false
    companion object {
        const val TYPE_PERSONAL = 0
        const val TYPE_COMPANY = 1

        @JvmField val CREATOR: Parcelable.Creator<ExportType> = Creator()
    }

    class Creator : Parcelable.Creator<ExportType> {
        /**
         * Reads fields in writeToParcel's order, string then int; the !! throws if the string
         * comes back null.
         */
        override fun createFromParcel(source: Parcel): ExportType = ExportType(
                typeName = source.readString()!!,
                type = source.readInt()
        )

        override fun newArray(size: Int): Array<ExportType?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typeName)
        dest.writeInt(type)
    }
}
