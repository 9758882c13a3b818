/*
 * Holds the bargain switch value as an Int and lets Android pass it between components as a
 * Parcelable by writing and reading that single int.
 */
package com.ralverex.popchillapp.data.models.bargain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BargainSetting(
    @Json(name = "bargain_active") val bargainActive: Int,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(bargainActive)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BargainSetting> = object : Parcelable.Creator<BargainSetting> {
      // createFromParcel must read fields in the same order that writeToParcel wrote them; here
      // there is only one int.
      override fun createFromParcel(parcel: Parcel): BargainSetting {
        return BargainSetting(parcel.readInt())
      }

      override fun newArray(size: Int): Array<BargainSetting?> {
        return arrayOfNulls(size)
      }
    }
  }
}
