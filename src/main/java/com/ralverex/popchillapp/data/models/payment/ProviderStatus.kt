/*
 * Lists the account states of a payment provider, each carrying the lowercase string used for it
 * in JSON. Moshi maps those strings through the Json annotations, and fromValue maps them through
 * the value field. Parcels instead carry the constant's Kotlin name, which is read back with
 * valueOf.
 */
package com.ralverex.popchillapp.data.models.payment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ProviderStatus(val value: String) : Parcelable {
    @Json(name = "not_activated")
    NOT_ACTIVATED("not_activated"),
    @Json(name = "active")
    ACTIVE("active"),
    @Json(name = "pending")
    PENDING("pending"),
    @Json(name = "closed")
    CLOSED("closed"),
    @Json(name = "failed")
    FAILED("failed");

    companion object {
        /**
         * Scans the five constants in turn. An unknown string such as suspended throws
         * IllegalStateException instead of returning null.
         */
        fun fromValue(value: String) = values().find { it.value == value }
            ?: error("Unknown status: $value")

        @JvmField
        val CREATOR: Parcelable.Creator<ProviderStatus> = object : Parcelable.Creator<ProviderStatus> {
            override fun createFromParcel(parcel: Parcel?): ProviderStatus {
                // valueOf expects the constant name that writeToParcel stored, for example ACTIVE
                // rather than active.
                return valueOf(parcel!!.readString()!!)
            }

            override fun newArray(size: Int): Array<ProviderStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
