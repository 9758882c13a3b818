package com.ralverex.popchillapp.data.models.checkout

import unnamed.sz9

/**
 * value is nullable, so a detail line may carry no amount.
 */
data class OrderDetail(
    @sz9(name = "title") val title: String,
    @sz9(name = "key") val key: String,
    @sz9(name = "currency") val currency: String,
    @sz9(name = "value") val value: Int?
)
