package com.ralverex.popchillapp.data

import unnamed.Json
import unnamed.JsonClass

/**
 * A body with a single required reason, sent under the key "reason".
 */
@JsonClass(generateAdapter = true)
data class DeleteSbidBody(

    @Json(name = "reason")
    val reason: String
)
