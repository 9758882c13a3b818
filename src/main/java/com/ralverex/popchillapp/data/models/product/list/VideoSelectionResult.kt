/*
 * Carries a chosen video's URI, whether it came from the camera, and an optional duration and file
 * name, flattened into an Android Parcel. writeToParcel and Creator must keep the same field
 * order: a string, an int flag, a presence int with an optional long, then a string.
 */
package com.ralverex.popchillapp.data.models.product.list

import android.os.Parcel
import android.os.Parcelable

data class VideoSelectionResult(
    val videoUri: String,
    val isFromCamera: Boolean,
    val duration: Long? = null,
    val fileName: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoUri)
        dest.writeInt(if (isFromCamera) 1 else 0)
        // A leading flag marks whether the optional duration follows
        if (duration != null) {
            dest.writeInt(1)
            dest.writeLong(duration)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(fileName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VideoSelectionResult> {
        override fun createFromParcel(parcel: Parcel): VideoSelectionResult {
            // Kotlin evaluates the arguments left to right, so the parcel is read in write order.
            // A duration flag of 0 consumes no long.
            return VideoSelectionResult(
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoSelectionResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSelectionResult> = Creator()
    }
}
