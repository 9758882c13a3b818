/*
 * Holds a brand for display, with selection and alias-visibility flags that start off.
 */
package com.ralverex.popchillapp.data.models.product

data class BrandDisplay(
    override val id: Int,
    override val name: String,
    var isSelected: Boolean = false,
    val alias: String?,
    var isShowAlias: Boolean = false,
) : Brand
