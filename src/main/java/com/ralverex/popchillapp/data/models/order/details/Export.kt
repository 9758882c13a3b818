/*
 * Holds export settings read from JSON: an export flag, a type, an optional formal URL and
 * optional identification values. isFormal is derived from type at construction. idNumber and
 * idType are mutable fields outside the constructor, starting as null and as identificationType.
 * The parcel carries only the six constructor values.
 */
package com.ralverex.popchillapp.data.models.order.details

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Export(
    @Json(name = "is_export")
    val isExport: Boolean,
    @Json(name = "export_type")
    val type: String,
    @Json(name = "formal_url")
    val formalUrl: String?,
    @Json(name = "identification_number")
    val identificationNumber: String?,
    @Json(name = "identification_number_unmask")
    val identificationNumberUnmask: String?,
    @Json(name = "identification_type")
    val identificationType: String? = null,
) : Parcelable {
    /**
     * This is an exact, case-sensitive comparison: "formal" gives true and "Formal" gives false.
     * It is computed once, at construction.
     */
    val isFormal: Boolean = type == "formal"

    var idNumber: String? = null

    var idType: String? = identificationType

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(if (isExport) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(formalUrl)
        parcel.writeString(identificationNumber)
        parcel.writeString(identificationNumberUnmask)
        parcel.writeString(identificationType)
    }

    companion object CREATOR : Parcelable.Creator<Export> {
        /**
         * Reads values in the order they were written. A null type throws, while the four optional
         * strings may come back null. idNumber resets to null and idType to identificationType.
         */
        override fun createFromParcel(parcel: Parcel): Export =
            Export(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<Export?> = arrayOfNulls(size)
    }
}
