package com.ralverex.popchillapp.data.models.user.block

import unnamed.b0a
import unnamed.sz9

/**
 * All three fields are required, so a missing or null key fails the parse.
 */
@b0a(generateAdapter = true)
data class BlockBody(
    @sz9(name = "user_id")
    val id: Int,

    @sz9(name = "action")
    val blockAction: Boolean,

    @sz9(name = "session_id")
    val sessionId: Int
)
