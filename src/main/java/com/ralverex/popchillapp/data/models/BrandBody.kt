/*
 * Wraps a list of integer brand ids in one field.
 */
package com.ralverex.popchillapp.data.models

data class BrandBody (
    val brands: List<Int>
)
