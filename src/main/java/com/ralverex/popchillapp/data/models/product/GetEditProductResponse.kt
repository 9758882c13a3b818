/*
 * Describes an existing product's editable fields as returned by the API, with the snake_case JSON
 * keys mapped to Kotlin names through @Json. Flags are mixed in type: bargain_active and
 * is_charity are nullable Ints, while price_reduction_enable is a nullable Boolean. Nested values
 * such as images, brand, size and video are parsed as the types declared here.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter. Non-null properties without a default, such as title, price or
 * status, must appear and be non-null in the JSON, or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class GetEditProductResponse(
    @Json(name = "no") val productNo: Long,
    @Json(name = "images") val images: List<EditImage>,
    @Json(name = "title") val title: String,
    @Json(name = "desc") val description: String,
    @Json(name = "custom_sku") val customSku: String?,
    @Json(name = "condition") val condition: ProductCondition,
    @Json(name = "category") val category: List<ProductCategory>,
    @Json(name = "custom_brand") val customBrand: String?,
    @Json(name = "brand") val brand: BrandApi?,
    @Json(name = "size") val size: Size?,
    @Json(name = "style") val styles: List<ProductStyle>,
    @Json(name = "price") val price: Int,
    @Json(name = "original_price") val originalPrice: Int?,
    @Json(name = "status") val productStatus: String,
    @Json(name = "shipping_covered_by") val shippingCoveredBy: String,
    @Json(name = "commission") val commission: Double,
    @Json(name = "bargain_active") val bargainActive: Int? = null,
    @Json(name = "is_charity") val isCharity: Int?,
    @Json(name = "accessories") val accessories: List<Int>?,
    @Json(name = "custom_accessory") val customAccessory: String?,
    @Json(name = "video") val video: VideoObject?,
    @Json(name = "price_reduction_enable") val priceReductionEnable: Boolean? = null,
    @Json(name = "price_reduction_floor_price") val priceReductionFloorPrice: Int? = null,
)
