/*
 * A flat id, name and layer value that can be sent through a Parcel, which holds just these three
 * fields in the order id, name, layer.
 */
package com.ralverex.popchillapp.data.models.checkout

import android.os.Parcel
import android.os.Parcelable

data class CityAreaDisplay(val id: Int, val name: String, var layer: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(layer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityAreaDisplay> {
        /**
         * Reads the fields in the same order writeToParcel writes them; name was written from a
         * non-null String, so the non-null assertion holds for parcels this class produced.
         */
        override fun createFromParcel(parcel: Parcel): CityAreaDisplay {
            return CityAreaDisplay(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CityAreaDisplay?> {
            return arrayOfNulls(size)
        }
    }
}
