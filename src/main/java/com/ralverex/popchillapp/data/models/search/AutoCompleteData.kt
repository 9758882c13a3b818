/*
 * Holds one autocomplete suggestion mapped from single-letter JSON keys; only the keyword is
 * required and non-null.
 */
package com.ralverex.popchillapp.data.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoCompleteData (
    @Json(name = "k")
    val keyWord: String,
    @Json(name = "l")
    val link: String?,
    @Json(name = "i")
    val imageUrl: String?
)
