/*
 * Describes one home-screen section decoded from JSON with Moshi. The fields marked with @Json
 * take their JSON keys from those annotations. The unannotated properties use their own names as
 * keys, and all of them default to null when absent.
 */
package com.ralverex.popchillapp.data.models.home

import com.ralverex.popchillapp.data.models.product.BaseProduct
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDeal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds a generated adapter for this class instead of using reflection, so Kotlin default
 * values and nullability are honoured during decoding.
 */
@JsonClass(
    generateAdapter = true
)
/**
 * A missing or null type or component makes decoding fail. If show_ranking is absent it becomes
 * false, but an explicit null stays null. Every var stays mutable after decoding and still takes
 * part in equals and copy.
 */
data class Section(
    @Json(name = "block")
    val block: String?,
    @Json(name = "type")
    val type: String,
    @Json(name = "component")
    val component: String,
    @Json(name = "api_endpoint")
    val url: String?,
    @Json(name = "width")
    val width: Int?,
    @Json(name = "height")
    val height: Int?,
    @Json(name = "filled")
    val filled: Boolean = false,
    @Json(name = "title")
    val title: String?,
    @Json(name = "show_ranking")
    val showRanking: Boolean? = false,
    @Json(name = "share_url")
    val shareUrl: String?,
    @Json(name = "background_color")
    val backgroundColor: String?,
    @Json(name = "banner_img_url")
    val bannerImgUrl: String?,
    @Json(name = "banner_action")
    val bannerAction: BannerAction?,
    @Json(name = "countdown")
    val countdown: Long?,
    var sectionEvent: SectionEvent? = null,
    var users: List<NewUser>? = null,
    var tabDatas: List<TabData>? = null,
    var index: Int? = null,
    var closetPromote: ClosetPromote? = null,
    var listProducts: List<BaseProduct>? = null,
    var recentViewedProducts: List<UserProduct>? = null,
    var recommendationVersion: String? = null,
    var categoryProductList: List<UserProductDisplay>? = null,
    var resizeHeight: Int? = null,
    var listScoredProducts: List<ScoredProduct>? = null,
    val homeDeals: List<TierCampaignHomeDeal>? = null
)
