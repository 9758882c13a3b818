/*
 * Request body carrying a product number and an is_force flag. Moshi serializes it to JSON, and a
 * hand-written CREATOR makes it Parcelable.
 */
package com.ralverex.popchillapp.data.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedProductBody(
    @Json(name = "product_no") val productNo: Long,
    @Json(name = "is_force") val isForce: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedProductBody> = object : Parcelable.Creator<FeaturedProductBody> {
            override fun createFromParcel(source: Parcel): FeaturedProductBody {
                return FeaturedProductBody(
                    source.readLong(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FeaturedProductBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productNo)
        dest.writeInt(if (isForce) 1 else 0)
    }
}
