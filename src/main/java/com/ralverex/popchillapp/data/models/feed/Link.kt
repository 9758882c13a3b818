package com.ralverex.popchillapp.data.models.feed

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class Link(
    @sz9(name = "app")
    val appLink: String
)
