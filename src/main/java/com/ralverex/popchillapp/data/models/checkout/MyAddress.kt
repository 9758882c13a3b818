/*
 * Holds a checkout recipient's name, phone, pickup store, selected country, city and area, address
 * detail and ID number so they can be passed through an Android Parcel. writeToParcel and
 * Creator.createFromParcel handle the same fields in the same order, and each read depends on that
 * order. The CREATOR field is the entry point Android uses to rebuild an instance.
 */
package com.ralverex.popchillapp.data.models.checkout

import android.os.Parcel
import android.os.Parcelable

data class MyAddress(
    val myName: String,
    val myPhoneNumber: String,
    val pickupStoreId: String,
    val pickupStoreName: String,
    val pickupStoreAddress: String,
    val selectCityArea: String,
    val selectCountry: String,
    val selectCountryId: Int?,
    val selectCityId: Int?,
    val selectAreaId: Int?,
    val myAddressDetail: String?,
    val myCountryNumber: String,
    val myIdNumber: String?,
    val userReceivingId: String? = null,
): Parcelable
{
    // The write order here must match the read order in createFromParcel exactly, because moving
    // one field shifts every later read onto the wrong value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(myName)
        parcel.writeString(myPhoneNumber)
        parcel.writeString(pickupStoreId)
        parcel.writeString(pickupStoreName)
        parcel.writeString(pickupStoreAddress)
        parcel.writeString(selectCityArea)
        parcel.writeString(selectCountry)
        // Nullable ints are written as a presence flag followed by the value
        if(selectCountryId==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(selectCountryId) }
        if(selectCityId==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(selectCityId) }
        if(selectAreaId==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(selectAreaId) }
        // writeString accepts null, so nullable strings need no presence flag, and readString
        // returns null for them.
        parcel.writeString(myAddressDetail)
        parcel.writeString(myCountryNumber)
        parcel.writeString(myIdNumber)
        parcel.writeString(userReceivingId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyAddress> {
        override fun createFromParcel(parcel: Parcel): MyAddress {
            // A null flag of 0 consumes a single int and yields null, while a value of 7 writes 1
            // then 7 and reads back 7. The strings marked !! throw a NullPointerException if the
            // parcel holds null there.
            return MyAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * arrayOfNulls gives Parcel a typed array to fill when it reads a list of addresses.
         */
        override fun newArray(size: Int): Array<MyAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyAddress> = Creator()
    }

}
