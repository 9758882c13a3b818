/*
 * Carries when interests were last updated, mapped from the updated_at JSON key.
 */
package com.ralverex.popchillapp.data.models

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterestUpdate(@Json(name = "updated_at") val updatedAt: Date)
