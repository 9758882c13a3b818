/*
 * Describes points due to expire: an amount, a date string and two display texts, each of which
 * may be null.
 */
package com.ralverex.popchillapp.data.models.user.points

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserPointsExpiringInfo(
    @Json(name = "amount")
    val amount: Int?,

    @Json(name = "date")
    val date: String?,

    @Json(name = "display_text")
    val displayText: String?,

    @Json(name = "tooltip_text")
    val tooltipText: String?
)
