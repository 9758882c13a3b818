/*
 * Holds five order-state flags, two of them optional, which Moshi reads through the generated
 * adapter and which Android can pass in a Parcel. hasNew folds the flags into one value when the
 * object is built. writeToParcel and createFromParcel must use the same field order.
 */
package com.ralverex.popchillapp.data.models.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ParcelBooleanWriter

@JsonClass(generateAdapter = true)
data class NewOrderStatus(
    @Json(name = "to_be_shipped") val toBeShipped: Boolean,
    @Json(name = "verify") val verify: Boolean,
    @Json(name = "complete") val complete: Boolean?,
    @Json(name = "await_receipt") val awaitReceipt: Boolean?,
    @Json(name = "all") val all: Boolean
): Parcelable {
    /**
     * Only one optional flag counts: complete is used when present, otherwise awaitReceipt. With
     * complete = false, awaitReceipt = true and the rest false, hasNew is false. Because it sits
     * outside the constructor, hasNew is not parceled, not written by the JSON adapter and not
     * part of equals.
     */
    val hasNew = if (complete != null) toBeShipped || verify || complete || all else if (awaitReceipt != null) {
        toBeShipped || verify || awaitReceipt ||all
    } else {
        toBeShipped || verify || all
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (toBeShipped) 1 else 0)
        writeInt(if (verify) 1 else 0)
        when (complete) {
            null -> writeInt(0)
            else -> ParcelBooleanWriter.write(dest, 1, complete)
        }
        when (awaitReceipt) {
            null -> writeInt(0)
            else -> ParcelBooleanWriter.write(dest, 1, awaitReceipt)
        }
        writeInt(if (all) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NewOrderStatus> {
        /**
         * For each nullable field, a flag int of 0 means null and no value int follows; otherwise
         * the next int is the value, which matches the order used by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            NewOrderStatus(readInt() != 0, readInt() != 0, if (readInt () == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0, readInt() != 0)
        }

        override fun newArray(size: Int): Array<out NewOrderStatus?> = arrayOfNulls(size)
    }
}
