/*
 * Holds a bargained product's number, image, title, currency and price. It is read from JSON and
 * can be passed through a Parcel.
 */
package com.ralverex.popchillapp.data.models.bargain

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BargainProduct(
    @Json(name = "no") val no: Long,
    @Json(name = "main_image") val image: String,
    @Json(name = "title") val title: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "price") val price: Int
): Parcelable {
    /**
     * The write order is a long, three strings, then an int. Creator reads in exactly this order,
     * so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(no)
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(currency)
        dest.writeInt(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The !! on each readString assumes the parcel came from writeToParcel, which never writes
     * null strings.
     */
    class Creator : Parcelable.Creator<BargainProduct> {
        override fun createFromParcel(parcel: Parcel): BargainProduct = BargainProduct(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<BargainProduct?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BargainProduct> = Creator()
    }
}
