/*
 * Holds an accessory's id and name from JSON, plus two mutable selection flags; the toggle method
 * flips only the first flag.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Accessory(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    var isSelected: Boolean = false,
    var isSelectNone: Boolean = false
) {
    fun toggleSelectState() {
        isSelected = !isSelected
    }
}
