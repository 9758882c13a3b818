/*
 * Describes one product in a NewUser's products list, mapped from snake_case JSON keys through its
 * @Json annotations.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.Json

data class Product(
    @Json(name = "product_no") val productNo: Long,
    @Json(name = "status") val status: String,
    @Json(name = "status_sort") val statusSort: String,
    @Json(name = "price") val price: Int,
    @Json(name = "title") val title: String,
    @Json(name = "brand_name") val brandName: String?,
    @Json(name = "original_price") val originalPrice: Int?,
    @Json(name = "tag") val tags: List<String>?,
    @Json(name = "image") val image: String
)
