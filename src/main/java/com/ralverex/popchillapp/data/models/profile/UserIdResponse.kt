package com.ralverex.popchillapp.data.models.profile

import unnamed.b0a
import unnamed.sz9

/**
 * Holds one non-null Int id, named user_id when serialized.
 */
@b0a(generateAdapter = true)
data class UserIdResponse(
    @sz9(name = "user_id")
    val id: Int
)
