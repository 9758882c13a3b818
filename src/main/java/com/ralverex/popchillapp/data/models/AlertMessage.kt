/*
 * Wraps a single chat string read from the JSON key "chat".
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertMessage (
    @Json(name = "chat") val chat: String
)
