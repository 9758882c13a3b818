package com.ralverex.popchillapp.data.models.feed.unboxing

import unnamed.b0a
import unnamed.sz9

/**
 * All four keys are required; the adapter throws if any is absent or null.
 */
@b0a(generateAdapter = true)
data class CelebrityProductsContent(
    @sz9(name = "no")
    val productNo: Long,
    @sz9(name = "display_name")
    val displayName: String,
    @sz9(name = "image")
    val imageUrl: String,
    @sz9(name = "price")
    val price: Int,
)
