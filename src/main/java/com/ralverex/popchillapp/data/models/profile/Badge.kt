/*
 * Holds one profile badge read from JSON through Moshi and passes it between Android components as
 * a Parcelable. writeToParcel and Creator.createFromParcel must agree on the field order: id,
 * color, badgeColor, title.
 */
package com.ralverex.popchillapp.data.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Badge(
    @Json(name = "id") val id: Int,
    @Json(name = "icon_background_color") val color: String,
    @Json(name = "badge_background_color") val badgeColor: String?,
    @Json(name = "text") val title: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(color)
        parcel.writeString(badgeColor)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            // Reads the fields in the order writeToParcel wrote them. color and title are
            // non-null, so the !! throws if the parcel holds null there, while badgeColor may come
            // back null.
            return Badge(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = Creator()
    }
}
