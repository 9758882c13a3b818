/*
 * Request body pairing an id, written under the JSON key id even though the property is fid, with
 * a new flag.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoBody (
    @Json(name = "id")
    val fid: String,
    @Json(name = "new")
    val new: Boolean
)
