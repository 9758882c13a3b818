package com.ralverex.popchillapp.data.models.user.points

import unnamed.b0a
import unnamed.sz9

/**
 * balance is required, but expiring_info may be absent or null.
 */
@b0a(generateAdapter = true)
data class UserPointsOverview(
    @sz9(name = "balance")
    val balance: Int,

    @sz9(name = "expiring_info")
    val expiringInfo: UserPointsExpiringInfo?
)
