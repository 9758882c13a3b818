/*
 * Holds one link's text and url, both nullable, under same-named JSON keys.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTierBenefitLink(
    @Json(name = "text") val text: String?,
    @Json(name = "url") val url: String?
)
