/*
 * Makes Description Parcelable by writing icon, title and content in that order; the companion
 * named CREATOR reads them back in the same order.
 */
package com.ralverex.popchillapp.data.models.product

import android.os.Parcel
import android.os.Parcelable

data class Description(
    val icon: Int,
    val title: String,
    val content: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(title)
        dest.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<Description> {
        override fun createFromParcel(source: Parcel): Description {
            return Description(
                icon = source.readInt(),
                title = source.readString()!!,
                content = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Description?> {
            return arrayOfNulls(size)
        }
    }
}
