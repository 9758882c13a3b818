package com.ralverex.popchillapp.data.models.feed.unboxing

import unnamed.b0a
import unnamed.sz9

/**
 * Title, subtitle and contents are all required and non-null.
 */
@b0a(generateAdapter = true)
data class OpeningClosetResponse(
    @sz9(name = "title")
    val title: String,
    @sz9(name = "subtitle")
    val subtitle: String,
    @sz9(name = "contents")
    val contents: List<OpeningClosetContent>,
)
