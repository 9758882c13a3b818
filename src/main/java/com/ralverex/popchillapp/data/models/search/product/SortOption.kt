/*
 * A sort choice with id, title and a mutable selection flag that starts false.
 */
package com.ralverex.popchillapp.data.models.search.product

data class SortOption(
    val id: String,
    val title: String,
    var isSelected: Boolean = false
)
