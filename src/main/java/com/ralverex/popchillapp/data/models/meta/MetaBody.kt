/*
 * Wraps a list of MetaEvent objects under a single JSON "data" key.
 */
package com.ralverex.popchillapp.data.models.meta

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaBody(
    @Json(name = "data")
    val data: List<MetaEvent>
)
