package com.ralverex.popchillapp.data.models.home

import unnamed.sz9

/**
 * Has field-name annotations but no adapter annotation, unlike ClosetPromote, which holds a list
 * of these.
 */
data class ClosetProduct(
    @sz9(name = "product_no")
    val productNo: Long,

    @sz9(name = "brand_name")
    val brandName: String,

    @sz9(name = "image")
    val image: String,

    @sz9(name = "brand_id")
    val brandId: Int,

    @sz9(name = "url")
    val url: String,

    @sz9(name = "product_name")
    val productName: String,

    @sz9(name = "price")
    val price: Int,

    @sz9(name = "currency")
    val currency: String
)
