package com.ralverex.popchillapp.data.models

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class Style(
    @sz9(name = "id")
    val id: Int,
    @sz9(name = "name")
    val styleName: String,
    @sz9(name = "image")
    val imageUrl: String,
    var isSelected: Boolean = false
) {
    /**
     * isSelected takes part in equals and hashCode, so toggling changes both; avoid it while the
     * instance is a set element or map key.
     */
    fun toggleSelectState() {
        isSelected = !isSelected
    }
}
