/*
 * Parcels a DialogInfo as its title, then the number of descriptions, then each Description
 * written inline through its own writeToParcel, so no class name is stored per item.
 */
package com.ralverex.popchillapp.data.models.product

import android.os.Parcel
import android.os.Parcelable

data class DialogInfo(
    val title: String,
    val description: List<Description>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogInfo> = object : Parcelable.Creator<DialogInfo> {
            override fun createFromParcel(source: Parcel): DialogInfo {
                val title = source.readString()
                // This count tells how many Description records follow. Reading them in a loop
                // works only because each Description's fields were written back to back in the
                // same order.
                val descriptionSize = source.readInt()
                val description = ArrayList<Description>(descriptionSize)
                
                for (i in 0 until descriptionSize) {
                    description.add(Description.CREATOR.createFromParcel(source))
                }
                
                return DialogInfo(title!!, description)
            }

            override fun newArray(size: Int): Array<DialogInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(description.size)
        
        description.forEach { desc ->
            desc.writeToParcel(dest, flags)
        }
    }
}
