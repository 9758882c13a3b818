/*
 * Holds the request data for updating a product, mapping each Kotlin property to the JSON key
 * named in its @Json annotation, such as description to desc and productNo to no. It subclasses
 * ProductBody so it can be passed wherever that type is expected.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Moshi generates this class's adapter at build time. Callers may leave out the six properties
 * declared with defaults, which then stay null, but must pass every other constructor argument,
 * including nullable ones like customSku.
 */
@JsonClass(generateAdapter = true)
data class UpdateProductBody(
    @Json(name = "session_id")
    val sessionId: Int,
    @Json(name = "no")
    val productNo: Long,
    @Json(name = "images")
    val images: List<UpdateImage>,
    @Json(name = "title")
    val title: String,
    @Json(name = "desc")
    val description: String,
    @Json(name = "custom_sku")
    val customSku: String?,
    @Json(name = "category_id")
    val categoryId: Int,
    @Json(name = "condition_id")
    val conditionId: Int,
    @Json(name = "price")
    val price: Int,
    @Json(name = "original_price")
    val originalPrice: Int?,
    @Json(name = "shipping_covered_by")
    val shippingCoveredBy: String,
    @Json(name = "custom_brand")
    val customBrand: String?,
    @Json(name = "brand_id")
    val brandId: Int?,
    @Json(name = "style_ids")
    val styleIds: List<Int>?,
    @Json(name = "size_id")
    val sizeId: Int?,
    @Json(name = "bargain_active")
    val bargainActive: Int? = null,
    @Json(name = "accessories")
    val accessories: List<Int>? = null,
    @Json(name = "custom_accessory")
    val customAccessory: String? = null,
    @Json(name = "video")
    val video: VideoBody? = null,
    @Json(name = "price_reduction_enable")
    val priceReductionEnable: Boolean? = null,
    @Json(name = "price_reduction_floor_price")
    val priceReductionFloorPrice: Int? = null,
) : ProductBody()
