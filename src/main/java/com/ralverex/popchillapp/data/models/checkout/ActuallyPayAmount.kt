/*
 * Moshi reads a JSON object's currency and nullable value into this holder.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class ActuallyPayAmount(
    @Json(name = "currency")
    val currency: String,

    @Json(name = "value")
    val value: Int?
)
