/*
 * Has the same JSON shape as ActuallyPayAmount: a currency with a nullable value.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class Amount(
    @Json(name = "currency")
    val currency: String,

    @Json(name = "value")
    val value: Int?
)
