/*
 * Holds one product line of an order's details. Moshi decodes it from JSON, where the @Json names
 * map keys such as main_image to the properties. It also travels between Android components as a
 * Parcelable, whose two methods write and read the seven fields in one fixed order.
 */
package com.ralverex.popchillapp.data.models.order.details

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "no")
    val no: Long,
    @Json(name = "main_image")
    val imageUrl: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "commission")
    val commission: Int?,
    @Json(name = "need_authn")
    val needAuthn: Int?,
    @Json(name = "currency")
    val currency: String? = "TWD",
    @Json(name = "amount")
    val amount: Int,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the reads in createFromParcel. Moving or adding a write
     * without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(no)
        writeString(imageUrl)
        writeString(title)
        // Nullable ints are written as a presence flag followed by the value
        if (commission == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(commission)
        }
        if (needAuthn == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(needAuthn)
        }

        writeString(currency)
        writeInt(amount)
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = with(parcel) {
            // Arguments are read by position in write order. Each nullable int uses a flag int
            // and, only when the flag is non-zero, a second int for the value. The !! on both
            // strings throws if the parcel held null there.
            return Product(
                readLong(),
                readString()!!,
                readString()!!,
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt(),
                readString(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
