/*
 * Selectable named item that Android can pass between components as a Parcelable.
 */
package com.ralverex.popchillapp.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Because isSelected is a var in a data class, toggling it changes equals and hashCode, so a
 * toggled item stored in a HashSet or as a map key is no longer found.
 */
data class SelectedItem(val name: String, var isSelected: Boolean = false): Parcelable {

    override fun describeContents(): Int { return 0 }
    fun toggleSelectState() { isSelected = !isSelected }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedItem> = object : Parcelable.Creator<SelectedItem> {
            override fun createFromParcel(parcel: Parcel): SelectedItem {
                // Reads the name and then the flag, matching the order used by writeToParcel; a
                // null name throws.
                return SelectedItem(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SelectedItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
