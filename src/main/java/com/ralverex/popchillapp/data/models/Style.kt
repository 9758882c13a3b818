/*
 * Holds one style read from JSON as id, name and image, plus an isSelected flag that defaults to
 * false. toggleSelectState flips the flag in place, which also changes this data class's equals
 * and hashCode results.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Style(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val styleName: String,
    @Json(name = "image")
    val imageUrl: String,
    var isSelected: Boolean = false
) {
    fun toggleSelectState() {
        isSelected = !isSelected
    }
}
