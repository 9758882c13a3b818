package com.ralverex.popchillapp.data.models.app

import unnamed.b0a
import unnamed.sz9

/**
 * Only key "need_gps"; a missing or null value is rejected, not defaulted to false.
 */
@b0a(generateAdapter = true)
data class UserChatStatus(
    @sz9(name = "need_gps")
    val needGps: Boolean,
)
