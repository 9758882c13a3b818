package com.ralverex.popchillapp.data.models.feed

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class Header(
    @sz9(name = "avatar")
    val avatarUrl: String,
    @sz9(name = "avatar_text")
    val avatarText: String,
    @sz9(name = "title")
    val title: String,
    @sz9(name = "desc")
    val description: String,
    @sz9(name = "links")
    val links: Links?,
    @sz9(name = "icon_background_color")
    val badgeColor: String?
)
