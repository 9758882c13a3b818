/*
 * Holds an optional received-event count, a list of message strings and a trace id read from a
 * response.
 */
package com.ralverex.popchillapp.data.models.meta

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResult(
    @Json(name = "events_received") val eventsReceived: Int?,
    @Json(name = "messages") val messages: List<String>?,
    @Json(name = "fbtrace_id") val fbTraceId: String?,
)
