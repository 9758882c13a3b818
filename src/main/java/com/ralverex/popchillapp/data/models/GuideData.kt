/*
 * Bundles an image number with a title, subtitle and button text so one guide entry can pass
 * through an Android Parcel.
 */
package com.ralverex.popchillapp.data.models

import android.os.Parcel
import android.os.Parcelable

data class GuideData(val image: Int, val title: String, val subtitle: String, val buttonText: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(image)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(buttonText)
    }

    class Creator : Parcelable.Creator<GuideData> {
        /**
         * Reads the fields in writeToParcel's order, the int first and then three strings; !!
         * throws if any string comes back null.
         */
        override fun createFromParcel(source: Parcel): GuideData = GuideData(
                image = source.readInt(),
                title = source.readString()!!,
                subtitle = source.readString()!!,
                buttonText = source.readString()!!
        )
        override fun newArray(size: Int): Array<GuideData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideData> = Creator()
    }
}
