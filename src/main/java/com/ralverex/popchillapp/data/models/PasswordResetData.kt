package com.ralverex.popchillapp.data.models

import java.util.Date
import unnamed.b0a
import unnamed.sz9

/**
 * updatedAt is non-null, so a response without updated_at fails to parse instead of defaulting.
 */
@b0a(generateAdapter = true)
data class PasswordResetData(
    @sz9(name = "updated_at") val updatedAt: Date
)
