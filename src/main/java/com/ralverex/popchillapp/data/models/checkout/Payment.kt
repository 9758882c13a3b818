package com.ralverex.popchillapp.data.models.checkout

import unnamed.sz9

/**
 * deadLine stays the raw string; no date parsing happens here.
 */
data class Payment(
    @sz9(name = "url") val url: Url,
    @sz9(name = "pay_deadline") val deadLine: String
)
