/*
 * Holds a search term read by Moshi from the keys id, text and highlight. Unless set otherwise,
 * isRecentSearched starts true and timestamp is the moment the object is built.
 */
package com.ralverex.popchillapp.data.models.search.product

import com.squareup.moshi.Json
import java.util.Date

data class SearchTerm(
    @Json(name = "id") val id: Long,
    @Json(name = "text") val title: String,
    @Json(name = "highlight") val isHighlighted: Boolean? = false,
    var isRecentSearched: Boolean = true,
    var timestamp: Date? = Date()
)
