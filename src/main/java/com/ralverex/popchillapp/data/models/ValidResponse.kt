/*
 * Models a JSON object whose single is_valid flag maps to isValid.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidResponse(
    @Json(name = "is_valid")
    val isValid: Boolean
)
