/*
 * Holds a banner's optional image URL and optional action; either may be null.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerData(
    val imageUrl: String?,
    val action: BannerAction?
)
