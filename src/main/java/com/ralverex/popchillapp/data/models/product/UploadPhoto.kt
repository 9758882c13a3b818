/*
 * Pairs an optional image id string with an optional block number, read from the keys id and
 * block_id.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadPhoto(
    @Json(name = "id") val imageId: String?,
    @Json(name = "block_id") val blockId: Int?
)
