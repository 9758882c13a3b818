/*
 * Carries an optional shipment payment title and a list of descriptions, mapped from the JSON keys
 * "title" and "description", and parcels them by hand. Writing and reading follow one layout: a
 * presence int for the title, the title itself if present, then the list size followed by each
 * description.
 */
package com.ralverex.popchillapp.data.models.product

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Shipment payment info model
 *
 * @property title [InfoTitle] Shipping payment title
 * @property description [List] of [InfoDescription] Shipping payment description
 */
data class ShipmentPaymentInfo(
    @Json(name = "title")
    val title: InfoTitle?,
    @Json(name = "description")
    val description: List<InfoDescription>,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The leading 0 or 1 lets createFromParcel tell a null title apart from a title whose
            // data follows.
            if (title == null) {
                writeInt(0)
            } else {
                writeInt(1)
                title.writeToParcel(this, flags)
            }
            writeInt(description.size)
            description.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShipmentPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): ShipmentPaymentInfo {
            val title = if (parcel.readInt() == 0) null else parcelableCreator<InfoTitle>().createFromParcel(parcel)
            val descSize = parcel.readInt()
            val description = mutableListOf<InfoDescription>()
            // Reads exactly descSize entries, so a size of zero yields an empty list.
            for (i in 0 until descSize) {
                description.add(parcelableCreator<InfoDescription>().createFromParcel(parcel))
            }

            return ShipmentPaymentInfo(title, description.toList())
        }

        override fun newArray(size: Int): Array<ShipmentPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
