package com.ralverex.popchillapp.data.models

import java.util.Date
import unnamed.Json
import unnamed.JsonClass

/**
 * updated_at is parsed by whichever Date adapter the Moshi instance provides.
 */
@JsonClass(generateAdapter = true)
data class InterestUpdate(@Json(name = "updated_at") val updatedAt: Date)
