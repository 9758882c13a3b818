/*
 * Holds the request payload for creating a product listing, which Moshi turns into JSON.
 * Properties without a @Json annotation use their own names as keys, while the others map to the
 * snake_case keys given in the annotations. The nullable fields mark optional listing details.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates a typed adapter for this class instead of using reflection. The seven trailing
 * parameters default to null, so callers may leave them out. Extending ProductBody lets this body
 * be passed wherever a ProductBody is expected.
 */
@JsonClass(generateAdapter = true)
data class CreateProductBody(
    @Json(name = "session_id")
    val sessionId: Int,
    val title: String,
    @Json(name = "desc")
    val description: String,
    @Json(name = "custom_sku")
    val customSku: String?,
    val images: List<UploadPhoto>,
    @Json(name = "category_id")
    val categoryId: Int,
    @Json(name = "condition_id")
    val conditionId: Int,
    val price: Int,
    @Json(name = "original_price")
    val originalPrice: Int?,
    @Json(name = "custom_brand")
    val customBrand: String?,
    @Json(name = "brand_id")
    val brandId: Int?,
    @Json(name = "style_ids")
    val styleIds: List<Int>?,
    @Json(name = "size_id")
    val sizeId: Int?,
    @Json(name = "shipping_covered_by")
    val shippingCoveredBy: String,
    @Json(name = "bargain_active")
    val bargainActive: Int? = null,
    @Json(name = "accessories")
    val accessories: List<Int>? = null,
    @Json(name = "custom_accessory")
    val customAccessory: String? = null,
    @Json(name = "video")
    val video: VideoCreateBody? = null,
    @Json(name = "price_reduction_enable")
    val priceReductionEnable: Boolean? = null,
    @Json(name = "price_reduction_floor_price")
    val priceReductionFloorPrice: Int? = null,
    @Json(name = "recommend_price")
    val recommendPrice: Int? = null
) : ProductBody()
