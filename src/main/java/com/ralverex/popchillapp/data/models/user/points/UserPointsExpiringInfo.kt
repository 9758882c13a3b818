package com.ralverex.popchillapp.data.models.user.points

import unnamed.b0a
import unnamed.sz9

/**
 * Every field is nullable, so absent or null keys all become null.
 */
@b0a(generateAdapter = true)
data class UserPointsExpiringInfo(
    @sz9(name = "amount")
    val amount: Int?,

    @sz9(name = "date")
    val date: String?,

    @sz9(name = "display_text")
    val displayText: String?,

    @sz9(name = "tooltip_text")
    val tooltipText: String?
)
