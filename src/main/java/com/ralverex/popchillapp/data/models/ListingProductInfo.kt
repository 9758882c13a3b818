/*
 * Holds a title, message and buttons read from JSON. productNo starts at -1 and, being declared in
 * the body, is left out of equals and hashCode.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingProductInfo(
        @Json(name = "title") val title: String,
        @Json(name = "message") val message: String,
        @Json(name = "buttons") val buttons: List<Button>
) {
    var productNo: Long = -1
}
