/*
 * Holds an image id, an optional block id and a base URL, read from snake_case JSON keys.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditImage(
    @Json(name = "id") val id: String,
    @Json(name = "block_id") val blockId: Int?,
    @Json(name = "base_url") val baseUrl: String
)
