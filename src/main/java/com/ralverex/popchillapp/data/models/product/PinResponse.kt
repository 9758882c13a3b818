/*
 * Holds one pinned_at string, exposed as pinnedAt; Moshi requires it non-null.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinResponse(
    @Json(name = "pinned_at") val pinnedAt: String
)
