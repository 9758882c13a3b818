/*
 * Product model that Moshi reads from and writes to snake_case JSON, using the key in each @Json
 * annotation. Nullable properties accept absent or null keys. isSold is computed once at
 * construction: any status other than exactly "selling" counts as sold.
 */
package com.ralverex.popchillapp.data.models.product

import java.util.Date
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Only no, status, thumbnailUrl, price and title are non-null with no default, so JSON lacking any
 * of them fails to parse. Currency's "TWD" default applies only when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class BaseProduct(
    /**
     * 商品 ID
     */
    @Json(name = "id")
    val id: Long?,
    @Json(name = "product_no")
    val no: Long,
    @Json(name = "status")
    val status: String,
    /**
     * 商品小圖網址
     */
    @Json(name = "image")
    val thumbnailUrl: String,
    /**
     * 商品售價整數
     */
    @Json(name = "price")
    val price: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "interactive_count")
    val interactiveCount: Int?,
    @Json(name = "brand_name")
    val brandName: String?,
    @Json(name = "original_price")
    val originalPrice: Int?,
    /**
     * 貨幣單位 ISO 4217 Code
     */
    @Json(name = "currency")
    val currency: String? = "TWD",
    /**
     * 商品上架時間
     */
    @Json(name = "sell_started_at")
    val startedAt: Date?,
    /**
     * 商品標籤列表
     */
    @Json(name = "tag")
    val tags: List<String>?,
    /**
     * 降價字樣
     */
    @Json(name = "price_reduction")
    val priceReduction: String?,
    /**
     * 賣家標章
     */
    @Json(name = "seller_badge")
    val sellerBadge: String?,
    /**
     * 商品圖片左上角標籤
     */
    @Json(name = "image_tag_top_left")
    val imageTagTopLeft: ImageTag?
) {
    /**
     * 商品是否售出
     */
    val isSold: Boolean = status != "selling"
}
