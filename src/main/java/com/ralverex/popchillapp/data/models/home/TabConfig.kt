/*
 * Tab configuration parsed from JSON and passed between Android components as a Parcelable, which
 * writes its three strings in one fixed order.
 */
package com.ralverex.popchillapp.data.models.home

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabConfig(
    @Json(name = "name") val name: String,
    @Json(name = "en_name") val enName: String,
    @Json(name = "api_endpoint") val apiEndPoint: String
) : Parcelable {

    override fun describeContents() = 0
    /**
     * This order must match createFromParcel, which reads name, enName and then apiEndPoint.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(enName)
        dest.writeString(apiEndPoint)
    }

    class Creator : Parcelable.Creator<TabConfig> {
        /**
         * A null string in the parcel throws on the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): TabConfig =
            TabConfig(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<TabConfig>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabConfig> = Creator()
    }
}
