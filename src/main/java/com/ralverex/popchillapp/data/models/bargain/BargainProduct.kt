package com.ralverex.popchillapp.data.models.bargain

import android.os.Parcel
import android.os.Parcelable

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class BargainProduct(
    @sz9(name = "no") val no: Long,
    @sz9(name = "main_image") val image: String,
    @sz9(name = "title") val title: String,
    @sz9(name = "currency") val currency: String,
    @sz9(name = "price") val price: Int
): Parcelable {
    /**
     * Write order must match the read order in createFromParcel, so any change must be made in
     * both.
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

    class Creator : Parcelable.Creator<BargainProduct> {
        /**
         * Every string is written non-null, so these !! reads hold for parcels written by
         * writeToParcel.
         */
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
