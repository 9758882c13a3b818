/*
 * Request body naming a target by type and id, with action holding the followAction flag.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FollowBody(
    @Json(name = "type")
    val type: String,
    @Json(name = "id")
    val id: Long,
    @Json(name = "action")
    val followAction: Boolean
)
