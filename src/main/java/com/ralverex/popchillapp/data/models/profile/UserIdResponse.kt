/*
 * Wraps a response that carries only user_id, which is read into id.
 */
package com.ralverex.popchillapp.data.models.profile

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserIdResponse(
    @Json(name = "user_id")
    val id: Int
)
