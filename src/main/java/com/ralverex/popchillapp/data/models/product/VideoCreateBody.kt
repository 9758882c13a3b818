package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body carrying only the id, written under the key "id".
 */
@JsonClass(generateAdapter = true)
data class VideoCreateBody (
    @Json(name = "id")
    val id: String
)
