package com.ralverex.popchillapp.data.models

import unnamed.b0a
import unnamed.sz9

/**
 * Both flags are required. A missing TW or HK key fails parsing rather than meaning false.
 */
@b0a(generateAdapter = true)
data class PlaceProduct(
        @sz9(name = "TW") val placeTw: Boolean,
        @sz9(name = "HK") val placeHk: Boolean
)
