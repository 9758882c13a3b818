package com.ralverex.popchillapp.data.models.feed

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class Image(
    @sz9(name = "image_url")
    val imageUrl: String,
    @sz9(name = "links")
    val links: Links,
    @sz9(name = "text")
    val text: String
)
