/*
 * Feed entry shape with a required body and an optional header, footer and created_at date.
 */
package com.ralverex.popchillapp.data.models.feed

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "header") val header: Header?,
    @Json(name = "body") val body: Body,
    @Json(name = "footer") val footer: Footer?,
    @Json(name = "created_at") val createdAt: Date?
)
