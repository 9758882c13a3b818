package com.ralverex.popchillapp.data.models.home

import unnamed.sz9

/**
 * brandName, originalPrice and tags are the only nullable fields, and tags maps to the singular
 * "tag" key.
 */
data class Product(
    @sz9(name = "product_no") val productNo: Long,
    @sz9(name = "status") val status: String,
    @sz9(name = "status_sort") val statusSort: String,
    @sz9(name = "price") val price: Int,
    @sz9(name = "title") val title: String,
    @sz9(name = "brand_name") val brandName: String?,
    @sz9(name = "original_price") val originalPrice: Int?,
    @sz9(name = "tag") val tags: List<String>?,
    @sz9(name = "image") val image: String
)
