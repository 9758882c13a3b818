/*
 * Five named options for a product list, such as FILTER and SORT.
 */
package com.ralverex.popchillapp.data.models.product

enum class ProductListFeature {
    FILTER,
    SORT,
    ITEM_SHOW_DETECTOR,
    HEADER_TEXT,
    COLLAPSIBLE_HEADER
}
