/*
 * Holds one link entry: a required label and active flag, and an optional url.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
  @Json(name = "url") val url: String?,
  @Json(name = "label") val label: String,
  @Json(name = "active") val active: Boolean
)
