package com.ralverex.popchillapp.data.models.user.tier

import unnamed.b0a
import unnamed.sz9

/**
 * All seven fields are required. Products may be an empty list but never null.
 */
@b0a(generateAdapter = true)
data class TierCampaignStore(
    @sz9(name = "title") val title: String,
    @sz9(name = "short_desc") val shortDesc: String,
    @sz9(name = "image") val image: String,
    @sz9(name = "link") val link: String,
    @sz9(name = "spec_value") val specValue: String,
    @sz9(name = "products") val products: List<TierCampaignProduct>,
    @sz9(name = "username") val userName: String
)
