package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The badge info of the signed-in user: order counts, "new" markers and unread flags.
 */
@JsonClass(generateAdapter = true)
data class UserBadgeInfo(
    @Json(name = "count") val count: Count?,
    @Json(name = "new") val new: New?,
    @Json(name = "unread") val unRead: UnRead,
)
