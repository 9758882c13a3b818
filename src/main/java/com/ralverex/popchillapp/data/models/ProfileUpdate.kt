package com.ralverex.popchillapp.data.models

import java.util.Date

import unnamed.Json
import unnamed.JsonClass

/**
 * updatedAt is non-null, and the adapter throws when updated_at is absent or null.
 */
@JsonClass(generateAdapter = true)
data class ProfileUpdate(
        @Json(name = "updated_at") val updatedAt: Date,
)
