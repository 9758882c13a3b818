package com.ralverex.popchillapp.data.models.user.points

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 积分规则
 */
@JsonClass(generateAdapter = true)
data class UserPointsRules(
    @Json(name = "redeem_table_image_url") val redeemTableImageUrl: String?,
    @Json(name = "instructions") val instructions: List<String>?,
    @Json(name = "terms_and_conditions") val termsAndConditions: List<UserPointsRuleTerm>?,
)
