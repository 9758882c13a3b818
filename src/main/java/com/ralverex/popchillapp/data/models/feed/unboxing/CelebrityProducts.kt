package com.ralverex.popchillapp.data.models.feed.unboxing

import unnamed.b0a
import unnamed.sz9

/**
 * Both fields are non-null, so JSON missing either key fails to parse.
 */
@b0a(generateAdapter = true)
data class CelebrityProducts(
    @sz9(name = "title")
    val title: String,
    @sz9(name = "contents")
    val contents: List<CelebrityProductsContent>,
)
