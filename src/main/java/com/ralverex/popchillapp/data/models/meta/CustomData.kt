/*
 * Carries a required numeric value and currency, plus optional content ids, content type and
 * content items that default to null when omitted.
 */
package com.ralverex.popchillapp.data.models.meta

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomData(
    @Json(name = "value") val value: Double,
    @Json(name = "currency") val currency: String,
    @Json(name = "content_ids") val contentIds: List<String>? = null,
    @Json(name = "content_type") val contentType: String? = null,
    @Json(name = "contents") val contents: List<Content>? = null
)
