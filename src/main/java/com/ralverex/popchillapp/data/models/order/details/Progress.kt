/*
 * Models one named progress step whose isFinished starts true only when finishedAt is non-null.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Progress(
    @Json(name = "name")
    val name: String,
    @Json(name = "finished_at")
    val finishedAt: String?
) {
    var isFinished = finishedAt != null
}
