/*
 * A titled price bracket with integer bounds and an optional currency.
 */
package com.ralverex.popchillapp.data.models.search.product

data class PriceOption(
    val title: String,
    val minPrice: Int,
    val maxPrice: Int,
    val currency:String?
)
