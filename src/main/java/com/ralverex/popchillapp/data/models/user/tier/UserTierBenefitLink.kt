package com.ralverex.popchillapp.data.models.user.tier

import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are nullable, so a link lacking text or url still parses.
 */
@JsonClass(generateAdapter = true)
data class UserTierBenefitLink(
    @Json(name = "text") val text: String?,
    @Json(name = "url") val url: String?
)
