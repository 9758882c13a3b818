/*
 * JSON response telling whether pinning is allowed: can_pin is required, and reason may be null.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckCanPinResponse(
    @Json(name = "can_pin") val canPin: Boolean,
    @Json(name = "reason") val reason: String?
)
