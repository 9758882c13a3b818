/*
 * Carries a single required timestamp read from the updated_at key.
 */
package com.ralverex.popchillapp.data.models

import java.util.Date
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PasswordResetData(
    @Json(name = "updated_at") val updatedAt: Date
)
