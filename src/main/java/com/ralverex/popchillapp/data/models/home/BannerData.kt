package com.ralverex.popchillapp.data.models.home

import unnamed.b0a

/**
 * Both fields are nullable, so either may be absent or null in the JSON.
 */
@b0a(generateAdapter = true)
data class BannerData(
    val imageUrl: String?,
    val action: BannerAction?
)
