/*
 * Holds a user id, a boolean action flag and a session id, written and read under snake_case JSON
 * keys.
 */
package com.ralverex.popchillapp.data.models.user.block

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BlockBody(
    @Json(name = "user_id")
    val id: Int,

    @Json(name = "action")
    val blockAction: Boolean,

    @Json(name = "session_id")
    val sessionId: Int
)
