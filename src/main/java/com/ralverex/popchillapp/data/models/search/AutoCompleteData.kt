package com.ralverex.popchillapp.data.models.search

import unnamed.Json
import unnamed.JsonClass

/**
 * Only keyWord is required; link and imageUrl may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class AutoCompleteData (
    @Json(name = "k")
    val keyWord: String,
    @Json(name = "l")
    val link: String?,
    @Json(name = "i")
    val imageUrl: String?
)
