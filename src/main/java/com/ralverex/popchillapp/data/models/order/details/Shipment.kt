/*
 * Describes one shipment: status, status_updated_at, info and provider are required strings, while
 * no, method and url may be null.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shipment(
    @Json(name = "no") val no: String?,
    @Json(name = "status") val status: String,
    @Json(name = "status_updated_at") val statusUpdatedAt: String,
    @Json(name = "method") val method: String?,
    @Json(name = "info") val info: String,
    @Json(name = "provider") val provider: String,
    @Json(name = "url") val url: String?
)
