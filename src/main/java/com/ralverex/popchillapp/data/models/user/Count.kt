/*
 * Pairs two CountOrderStatus values, read from "my_purchase" and "my_selling", and makes them
 * passable through an Android Parcel by nesting each status's own parcel layout one after the
 * other.
 */
package com.ralverex.popchillapp.data.models.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Count(
    @Json(name = "my_purchase")
    val myPurchase: CountOrderStatus,
    @Json(name = "my_selling")
    val mySelling: CountOrderStatus
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The two statuses are written back to back with no length or marker, so createFromParcel
        // must read them in this same order, purchase first.
        myPurchase.writeToParcel(dest, flags)
        mySelling.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Count> = object : Parcelable.Creator<Count> {
            override fun createFromParcel(parcel: Parcel): Count {
                // Kotlin evaluates the arguments left to right, so the first read fills myPurchase
                // and the second fills mySelling, mirroring writeToParcel.
                return Count(
                    CountOrderStatus.CREATOR.createFromParcel(parcel),
                    CountOrderStatus.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Count?> {
                return arrayOfNulls(size)
            }

        }
    }
}
