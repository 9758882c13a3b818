package com.ralverex.popchillapp.data.models

import unnamed.b0a
import unnamed.sz9

/**
 * Only title may be null; message and buttons are required when read.
 */
@b0a(generateAdapter = true)
data class StyleData(
    @sz9(name = "title")
    val title: String?,
    @sz9(name = "message")
    val message: String,
    @sz9(name = "buttons")
    val buttons: List<ButtonStyle>
)
