/*
 * Describes one month option with display flags; isSelected is mutable and the others are fixed.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonthData(
    val name: String,
    val isAll: Boolean,
    var isSelected: Boolean = false,
    val isPlus: Boolean = false,
    val isShowIcon: Boolean = false,
) {
    val all: Boolean
        get() {
            return isAll
        }

    /**
     * Swaps every hyphen for a slash, so "a-b" becomes "a/b".
     */
    val nameLabel: String
        get() {
            return name.replace('-', '/')
        }
}
