/*
 * Holds a required points balance plus optional details about points that are about to expire.
 */
package com.ralverex.popchillapp.data.models.user.points

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserPointsOverview(
    @Json(name = "balance")
    val balance: Int,

    @Json(name = "expiring_info")
    val expiringInfo: UserPointsExpiringInfo?
)
