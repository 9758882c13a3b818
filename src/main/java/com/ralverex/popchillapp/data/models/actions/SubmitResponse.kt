/*
 * Server reply to a submitted action, carrying code, status and message as required non-null
 * strings.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitResponse(
    @Json(name = "code")
    val code: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "message")
    val message: String,
)
