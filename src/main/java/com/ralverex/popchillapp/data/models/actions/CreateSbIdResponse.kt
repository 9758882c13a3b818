/*
 * Carries a single required effective date read from the effective_date key.
 */
package com.ralverex.popchillapp.data.models.actions

import java.util.Date

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateSbIdResponse(
    @Json(name = "effective_date") val effectiveDate: Date
)
