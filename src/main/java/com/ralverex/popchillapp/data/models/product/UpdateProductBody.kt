package com.ralverex.popchillapp.data.models.product

import unnamed.b0a
import unnamed.sz9

/**
 * Keys beside each property differ from its Kotlin name, e.g. productNo is "no" and description is
 * "desc". Properties from bargainActive onward default to null, so callers may omit them; the
 * nullable ones before them must still be passed, even as null.
 */
@b0a(generateAdapter = true)
data class UpdateProductBody(
    @sz9(name = "session_id")
    val sessionId: Int,
    @sz9(name = "no")
    val productNo: Long,
    @sz9(name = "images")
    val images: List<UpdateImage>,
    @sz9(name = "title")
    val title: String,
    @sz9(name = "desc")
    val description: String,
    @sz9(name = "custom_sku")
    val customSku: String?,
    @sz9(name = "category_id")
    val categoryId: Int,
    @sz9(name = "condition_id")
    val conditionId: Int,
    @sz9(name = "price")
    val price: Int,
    @sz9(name = "original_price")
    val originalPrice: Int?,
    @sz9(name = "shipping_covered_by")
    val shippingCoveredBy: String,
    @sz9(name = "custom_brand")
    val customBrand: String?,
    @sz9(name = "brand_id")
    val brandId: Int?,
    @sz9(name = "style_ids")
    val styleIds: List<Int>?,
    @sz9(name = "size_id")
    val sizeId: Int?,
    @sz9(name = "bargain_active")
    val bargainActive: Int? = null,
    @sz9(name = "accessories")
    val accessories: List<Int>? = null,
    @sz9(name = "custom_accessory")
    val customAccessory: String? = null,
    @sz9(name = "video")
    val video: VideoBody? = null,
    @sz9(name = "price_reduction_enable")
    val priceReductionEnable: Boolean? = null,
    @sz9(name = "price_reduction_floor_price")
    val priceReductionFloorPrice: Int? = null,
) : ProductBody()
