package com.ralverex.popchillapp.data.models.checkout

import unnamed.sz9

/**
 * currency, title, imageUrl and isAbroad are non-null. The rest may be null.
 */
data class CheckoutProduct(
    @sz9(name = "currency")
    val currency: String,

    @sz9(name = "title")
    val title: String,

    @sz9(name = "main_image")
    val imageUrl: String,

    @sz9(name = "is_cross_border")
    val isAbroad: Boolean,

    @sz9(name = "tariff")
    val tariff: Int?,

    @sz9(name = "add_ons")
    val addOns: AddOns?,

    @sz9(name = "brand_name")
    val brandName: String?,

    @sz9(name = "category_name")
    val categoryName: String?
)
