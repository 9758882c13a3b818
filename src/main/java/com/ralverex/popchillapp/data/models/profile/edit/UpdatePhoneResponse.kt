/*
 * Response body for a phone update, built from the JSON keys countdown and phone, both of which
 * must be non-null.
 */
package com.ralverex.popchillapp.data.models.profile.edit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePhoneResponse(
  @Json(name = "countdown") val countdown: Int,
  @Json(name = "phone") val phone: String,
)
