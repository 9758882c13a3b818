/*
 * Holds five order-stage counts: to_be_shipped and verify are required ints, and the other three
 * may be null. The JSON adapter fills it, and hand-written Parcelable code copies it through an
 * Android Parcel. Parcel data is positional, so writeToParcel and CREATOR must list the fields in
 * the same order.
 */
package com.ralverex.popchillapp.data.models.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountOrderStatus(
    @Json(name = "pending_payment")
    val pendingPayment: Int?,
    @Json(name = "to_be_shipped")
    val toBeShipped: Int,
    @Json(name = "verify")
    val verify: Int,
    @Json(name = "complete")
    val complete: Int?,
    @Json(name = "await_receipt")
    val awaitReceipt: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (pendingPayment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pendingPayment)
        }
        // For example, with pendingPayment null, toBeShipped 3, verify 1, complete 5 and
        // awaitReceipt null, the ints written are 0, 3, 1, 1, 5, 0.
        dest.writeInt(toBeShipped)
        dest.writeInt(verify)
        if (complete == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(complete)
        }
        if (awaitReceipt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(awaitReceipt)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountOrderStatus> = object : Parcelable.Creator<CountOrderStatus> {
            override fun createFromParcel(parcel: Parcel): CountOrderStatus {
                // The flag is read first. If it is 0, no value is read because none was written.
                // Any other flag reads the next int as the value.
                val pendingPayment = if (parcel.readInt() == 0) null else parcel.readInt()
                val toBeShipped = parcel.readInt()
                val verify = parcel.readInt()
                val complete = if (parcel.readInt() == 0) null else parcel.readInt()
                val awaitReceipt = if (parcel.readInt() == 0) null else parcel.readInt()
                // Each read must match the write order exactly, because a misplaced read would
                // shift every later field by one int.
                return CountOrderStatus(pendingPayment, toBeShipped, verify, complete, awaitReceipt)
            }

            override fun newArray(size: Int): Array<CountOrderStatus?> {
                return arrayOfNulls(size)
            }

        }
    }
}
