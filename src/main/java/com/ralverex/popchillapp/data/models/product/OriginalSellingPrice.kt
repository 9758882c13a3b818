package com.ralverex.popchillapp.data.models.product

import unnamed.b0a
import unnamed.sz9

/**
 * currency falls back to "TWD" only when it is not supplied. price has no default and is required.
 */
@b0a(generateAdapter = true)
data class OriginalSellingPrice(
    @sz9(name = "currency") val currency: String? = "TWD",
    @sz9(name = "price") val price: Int
)
