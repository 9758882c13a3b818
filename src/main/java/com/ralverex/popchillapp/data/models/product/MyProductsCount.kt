package com.ralverex.popchillapp.data.models.product

import unnamed.b0a
import unnamed.sz9

/**
 * All three counts are required because none has a default value.
 */
@b0a(generateAdapter = true)
data class MyProductsCount(
    @sz9(name = "selling") val selling: Int,
    @sz9(name = "stop_selling") val stopSelling: Int,
    @sz9(name = "sold_out") val soldOut: Int,
)
