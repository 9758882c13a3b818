/*
 * The kinds of product filter: brand, category, price and region.
 */
package com.ralverex.popchillapp.data.models.search.product

enum class FilterType {
    BRAND,
    CATEGORY,
    PRICE,
    REGION
}
