package com.ralverex.popchillapp.data.models.home

import unnamed.b0a
import unnamed.sz9

/**
 * All fields are non-null, and the adapter throws on any missing or null field, including
 * products.
 */
@b0a(generateAdapter = true)
data class ClosetPromote(
    @sz9(name = "user_id")
    val userId: Long,

    @sz9(name = "username")
    val username: String,

    @sz9(name = "display_name")
    val displayName: String,

    @sz9(name = "title")
    val title: String,

    @sz9(name = "image")
    val image: String,

    @sz9(name = "products")
    val products: List<ClosetProduct>
)
