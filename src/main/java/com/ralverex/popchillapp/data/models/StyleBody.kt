package com.ralverex.popchillapp.data.models

/**
 * Wraps a list of integer style ids in a single styles property.
 */
data class StyleBody(
    val styles: List<Int>
)
