/*
 * One selectable entry in a filter list, with its selection and arrow display flags.
 */
package com.ralverex.popchillapp.data.models.search.product

data class FilterOption(
    val id: String,
    val title: String,
    var isSelected: Boolean = false,
    var hasArrow: Boolean = true
)
