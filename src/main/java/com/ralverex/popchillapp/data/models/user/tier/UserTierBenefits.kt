package com.ralverex.popchillapp.data.models.user.tier

import unnamed.Json
import unnamed.JsonClass

/**
 * The list is non-null, so a missing or null "benefits" fails the whole parse.
 */
@JsonClass(generateAdapter = true)
data class UserTierBenefits(
    @Json(name = "benefits") val benefits: List<UserTierBenefit>
)
