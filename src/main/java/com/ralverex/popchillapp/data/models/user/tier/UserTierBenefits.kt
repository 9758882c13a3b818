/*
 * Wraps the benefit list under the JSON key benefits; the list itself is non-null.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTierBenefits(
    @Json(name = "benefits") val benefits: List<UserTierBenefit>
)
