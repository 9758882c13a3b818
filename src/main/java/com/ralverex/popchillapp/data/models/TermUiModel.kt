package com.ralverex.popchillapp.data.models

/**
 * Pairs display text with an optional link label and link URL, either of which may be null.
 */
data class TermUiModel(
    val text: String,
    val linkText: String?,
    val linkUrl: String?
)
