package com.ralverex.popchillapp.data.models.user.tier

import unnamed.b0a
import unnamed.sz9

/**
 * Every field is nullable, so code that reads totalQuota or remainingQuota must handle null.
 */
@b0a(generateAdapter = true)
data class UserTierBenefit(
    @sz9(name = "title") val title: String?,
    @sz9(name = "description") val description: String?,
    @sz9(name = "links") val links: List<UserTierBenefitLink>?,
    @sz9(name = "ui_icon") val uiIcon: String?,
    @sz9(name = "component_type") val componentType: String?,
    @sz9(name = "total_quota") val totalQuota: Int?,
    @sz9(name = "remaining_quota") val remainingQuota: Int?,
    @sz9(name = "unit") val unit: String?
)
