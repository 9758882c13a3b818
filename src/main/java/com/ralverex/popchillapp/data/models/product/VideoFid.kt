/*
 * Holds one required string that is read from and written to the JSON key fid.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoFid (
    @Json(name = "fid")
    val fid: String
)
