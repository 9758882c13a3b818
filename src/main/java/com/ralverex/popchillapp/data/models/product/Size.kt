/*
 * Describes a selectable size with an id, a name and an optional type from JSON, plus a derived
 * display name. Its parcel form writes id, name, type and the selection flag in that order.
 */
package com.ralverex.popchillapp.data.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Size(
    @Json(name = "id") val id: Long,
    @Json(name = "size") val name: String,
    @Json(name = "size_type") val type: String?,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Full size name
     */
    val fullSizeName = with(type) {
        // Computed once at construction. For example, type "US" and name "9" give "US 9", while a
        // null type gives just "9".
        if (this is String) "$this $name"
        else name
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Toggle size select state
     */
    fun toggleSelectState() {
        // Because isSelected is a constructor property, toggling it changes what equals and
        // hashCode return for this instance.
        isSelected = !isSelected
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(name)
            writeString(type)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Size> {
        override fun createFromParcel(parcel: Parcel): Size {
            return Size(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                type = parcel.readString(),
                isSelected = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Size?> {
            return arrayOfNulls(size)
        }
    }
}
