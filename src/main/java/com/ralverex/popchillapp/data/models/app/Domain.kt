/*
 * Holds a named URL that can be passed as a Parcelable and toggled selected in place.
 */
package com.ralverex.popchillapp.data.models.app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Domain(
    val name: String,
    val url: String,
    var isSelected: Boolean = false
) : Parcelable {

    fun toggleSelectState() {
        isSelected = !isSelected
    }
}
