/*
 * Wrapper object holding an optional sender under the JSON key sender.
 */
package com.ralverex.popchillapp.data.models.order.confirm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SenderDetail (
    @Json(name = "sender")
    val sender: Sender?
)
