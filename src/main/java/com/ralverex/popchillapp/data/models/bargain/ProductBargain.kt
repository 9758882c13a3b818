/*
 * Describes a product bargain with its status, product, optional buyer and seller, price and
 * currency, mapped from snake_case JSON keys. It also flattens itself into an Android Parcel.
 * writeToParcel and Creator.createFromParcel must stay in step: each field, including the nested
 * product and users, is written and read in constructor order.
 */
package com.ralverex.popchillapp.data.models.bargain

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductBargain(
    @Json(name = "id") val id: Int,
    @Json(name = "status_code") val statusCode: Int,
    @Json(name = "product") val product: BargainProduct,
    @Json(name = "buyer") val buyer: BargainUser?,
    @Json(name = "seller") val seller: BargainUser?,
    @Json(name = "status_note") val statusNote: String?,
    @Json(name = "currency") val currency: String,
    @Json(name = "price") val price: Int,
    @Json(name = "started_at") val startedAt: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(statusCode)
        // The nested product writes its own fields inline, and BargainProduct.CREATOR reads them
        // back from the same position.
        product.writeToParcel(dest, flags)
        // nullable users are preceded by a presence flag
        if (buyer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buyer.writeToParcel(dest, flags)
        }
        if (seller == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            seller.writeToParcel(dest, flags)
        }
        // writeString accepts null, so statusNote and startedAt need no flag; readString returns
        // null for them.
        dest.writeString(statusNote)
        dest.writeString(currency)
        dest.writeInt(price)
        dest.writeString(startedAt)
    }

    class Creator : Parcelable.Creator<ProductBargain> {
        override fun createFromParcel(parcel: Parcel): ProductBargain {
            // Example: a null buyer and a set seller give the ints 0 then 1, with the seller's
            // fields following the second flag; both checks treat any nonzero flag as present.
            return ProductBargain(
                parcel.readInt(),
                parcel.readInt(),
                BargainProduct.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BargainUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) BargainUser.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ProductBargain?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductBargain> = Creator()
    }
}
