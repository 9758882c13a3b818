/*
 * Maps a JSON object holding a list of SpProgressItem, a currency string and an Int total.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpProgress(
    @Json(name = "list") val list: List<SpProgressItem>,
    @Json(name = "currency") val currency: String,
    @Json(name = "total") val total: Int
)
