/*
 * Describes a payment provider by code, name and status. It can be read from JSON through Moshi
 * and passed between Android components as a Parcelable. writeToParcel writes code, then name,
 * then the status, and the private constructor reads them back in that same order, so the two must
 * change together.
 */
package com.ralverex.popchillapp.data.models.payment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Provider(
    @Json(name = "code")
    val code: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "status")
    val status: ProviderStatus
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Provider> {
        override fun createFromParcel(parcel: Parcel): Provider {
            return Provider(parcel)
        }

        override fun newArray(size: Int): Array<Provider?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * readString()!! throws if the parcel holds a null string at that position.
     */
    private constructor(parcel: Parcel) : this(
        code = parcel.readString()!!,
        name = parcel.readString()!!,
        status = ProviderStatus.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        status.writeToParcel(dest, flags)
    }
}
