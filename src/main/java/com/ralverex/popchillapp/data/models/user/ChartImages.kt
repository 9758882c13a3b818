package com.ralverex.popchillapp.data.models.user

import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are non-null, so JSON that omits or nulls either one fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ChartImages(
    @Json(name = "web")
    val web: String,
    @Json(name = "mobile")
    val mobile: String,
)
