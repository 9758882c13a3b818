/*
 * Quick-sale option with a name, an integer discount and a mutable selection flag.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickSaleItem(
    val name: String,
    val discount: Int,
    var isSelected: Boolean,
)
