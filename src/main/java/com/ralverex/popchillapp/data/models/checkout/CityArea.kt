/*
 * Holds a city and its list of areas. It is read from JSON through a Moshi adapter and passed
 * between Android components as a Parcelable with hand-written parceling. The parcel layout is id,
 * name, area count, then each Area's own fields with no per-item null marker, so writeToParcel and
 * createFromParcel must keep exactly the same order.
 */
package com.ralverex.popchillapp.data.models.checkout

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityArea(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "area")
    val area: List<Area>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Size first, then each area written in place without a null marker
        parcel.writeInt(area.size)
        for (item in area) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityArea> {
        override fun createFromParcel(parcel: Parcel): CityArea {
            val id = parcel.readInt()
            val name = parcel.readString()!!
            // Reads the count written first, then exactly that many Area records through Area's
            // own creator; for example, a count of 3 consumes three Area layouts back to back.
            val size = parcel.readInt()
            val area = ArrayList<Area>(size)
            for (i in 0 until size) {
                area.add(parcelableCreator<Area>().createFromParcel(parcel))
            }
            return CityArea(id, name, area)
        }

        override fun newArray(size: Int): Array<CityArea?> {
            return arrayOfNulls(size)
        }
    }
}
