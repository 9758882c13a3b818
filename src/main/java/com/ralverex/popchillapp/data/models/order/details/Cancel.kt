/*
 * Holds a cancellation's reason and its time as text, read from the reason and canceled_at keys.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.Json

data class Cancel(
    @Json(name = "reason")
    val reason: String,
    @Json(name = "canceled_at")
    val canceledAt: String
)
