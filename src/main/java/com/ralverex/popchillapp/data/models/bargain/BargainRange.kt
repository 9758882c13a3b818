package com.ralverex.popchillapp.data.models.bargain

import unnamed.b0a
import unnamed.sz9

/**
 * The constructor takes currency, then max, then min, so positional calls must pass max before
 * min.
 */
@b0a(generateAdapter = true)
data class BargainRange(
    @sz9(name = "currency") val currency: String,
    @sz9(name = "max") val max: Int,
    @sz9(name = "min") val min: Int
)
