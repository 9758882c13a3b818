/*
 * Maps a JSON object with keys id, currency, current_total_sales and levels onto read-only fields,
 * serialized through SpLevelJsonAdapter.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpLevel(
    @Json(name = "id") val id: Int,
    @Json(name = "currency") val currency: String,
    @Json(name = "current_total_sales") val currentTotalSales: Int,
    @Json(name = "levels") val levels: List<LevelDetail>
)
