package com.ralverex.popchillapp.data.models.user.points

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 积分规则-链接
 */
@JsonClass(generateAdapter = true)
data class UserPointsRuleLink(
    @Json(name = "match_text") val matchText: String?,
    @Json(name = "url") val url: String?,
)
