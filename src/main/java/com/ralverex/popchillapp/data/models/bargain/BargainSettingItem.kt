/*
 * Pairs a bargain setting value with a name and a mutable selection flag.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BargainSettingItem(
    val bargainActive: Int,
    val name: String,
    var isSelected: Boolean = false
)
