package com.ralverex.popchillapp.data.models.app

import unnamed.b0a
import unnamed.sz9

/**
 * Key "color" maps to backgroundColor; both values are required and non-null.
 */
@b0a(generateAdapter = true)
data class Title(
    @sz9(name = "color")
    val backgroundColor: String,
    @sz9(name = "text")
    val text: String,
) {
}
