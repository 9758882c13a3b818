package com.ralverex.popchillapp.data.models.feed.unboxing

import unnamed.b0a
import unnamed.sz9

/**
 * All four string fields are required; none may be absent or null.
 */
@b0a(generateAdapter = true)
data class OpeningClosetContent(
    @sz9(name = "image")
    val imageUrl: String,
    @sz9(name = "username")
    val username: String,
    @sz9(name = "display_name")
    val displayName: String,
    @sz9(name = "title")
    val title: String,
)
