package com.ralverex.popchillapp.data.models.home

import unnamed.b0a
import unnamed.sz9

/**
 * Both fields are required: the adapter throws on a missing or null value.
 */
@b0a(generateAdapter = true)
data class BannerAction(
    @sz9(name = "type") val type: String,
    @sz9(name = "content") val content: String
)
