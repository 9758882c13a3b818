/*
 * Carries a bargain participant's id, image and username, mapped from the JSON keys user_id, image
 * and username. It passes between Android components as a Parcelable.
 */
package com.ralverex.popchillapp.data.models.bargain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BargainUser(
    @Json(name = "user_id") val userId: Int,
    @Json(name = "image") val image: String,
    @Json(name = "username") val username: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeString(image)
        dest.writeString(username)
    }

    class Creator : Parcelable.Creator<BargainUser> {
        override fun createFromParcel(parcel: Parcel): BargainUser = BargainUser(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<BargainUser?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BargainUser> = Creator()
    }
}
