package com.ralverex.popchillapp.data.models

/**
 * subCategories holds the same type, so categories nest to any depth.
 */
interface Category {
    val id: Int
    val name: String
    val subCategories: List<Category>
}
