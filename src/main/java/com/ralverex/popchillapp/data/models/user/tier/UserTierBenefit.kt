/*
 * Holds one tier benefit; every field is nullable, so Moshi accepts objects that omit any key or
 * set it to null, and readers must handle a null title, quotas or links.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserTierBenefit(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "links") val links: List<UserTierBenefitLink>?,
    @Json(name = "ui_icon") val uiIcon: String?,
    @Json(name = "component_type") val componentType: String?,
    @Json(name = "total_quota") val totalQuota: Int?,
    @Json(name = "remaining_quota") val remainingQuota: Int?,
    @Json(name = "unit") val unit: String?
)
