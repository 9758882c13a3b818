/*
 * Holds one event section decoded from JSON by key: a non-null ad id and title, plus a subtitle, a
 * more value, a campaign block list and a scored product list, each of which may be null.
 */
package com.ralverex.popchillapp.data.models.home

import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionEvent(
    @Json(name = "ad_id")
    val adId: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "more")
    val more: String?,
    @Json(name = "blocks")
    val blocks: List<Campaign>?,
    @Json(name = "scored_products")
    val scoredProducts: List<ScoredProduct>?,
)
