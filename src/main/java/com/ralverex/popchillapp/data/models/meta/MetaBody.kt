package com.ralverex.popchillapp.data.models.meta

import unnamed.Json
import unnamed.JsonClass

/**
 * The wire payload wraps events in a single required "data" array.
 */
@JsonClass(generateAdapter = true)
data class MetaBody(
    @Json(name = "data")
    val data: List<MetaEvent>
)
