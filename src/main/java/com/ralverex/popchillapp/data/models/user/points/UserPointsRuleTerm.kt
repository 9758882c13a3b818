package com.ralverex.popchillapp.data.models.user.points

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 积分规则-条款
 */
@JsonClass(generateAdapter = true)
data class UserPointsRuleTerm(
    @Json(name = "text") val text: String,
    @Json(name = "link") val link: UserPointsRuleLink?,
)
