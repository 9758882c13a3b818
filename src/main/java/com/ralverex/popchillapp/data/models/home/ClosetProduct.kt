/*
 * Holds one closet product, mapping snake_case JSON keys onto non-null camelCase properties. It
 * has no @JsonClass annotation, so how it is converted depends on the adapter the Moshi instance
 * supplies.
 */
package com.ralverex.popchillapp.data.models.home

import com.squareup.moshi.Json

data class ClosetProduct(
    @Json(name = "product_no")
    val productNo: Long,

    @Json(name = "brand_name")
    val brandName: String,

    @Json(name = "image")
    val image: String,

    @Json(name = "brand_id")
    val brandId: Int,

    @Json(name = "url")
    val url: String,

    @Json(name = "product_name")
    val productName: String,

    @Json(name = "price")
    val price: Int,

    @Json(name = "currency")
    val currency: String
)
