/*
 * Request body whose single required field Moshi writes under the key reason.
 */
package com.ralverex.popchillapp.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteSbidBody(

    @Json(name = "reason")
    val reason: String
)
