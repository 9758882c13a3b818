package com.ralverex.popchillapp.data.models.home

import unnamed.b0a
import unnamed.sz9

/**
 * Every field is non-null with no default, so JSON lacking any of these keys cannot produce a
 * NewUser.
 */
@b0a(generateAdapter = true)
data class NewUser (
    @sz9(name = "user_id") val userId: Int,
    @sz9(name = "username") val userName: String,
    @sz9(name = "display_name") val displayName: String,
    @sz9(name = "image") val image: String,
    @sz9(name = "product_count") val productCount: Int,
    @sz9(name = "products") val products: List<Product>
)
