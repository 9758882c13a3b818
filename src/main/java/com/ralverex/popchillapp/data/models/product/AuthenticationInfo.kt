/*
 * Holds a required text, an optional sub text and an optional url, mapped from the keys text,
 * sub_text and url.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.Json

data class AuthenticationInfo(
    @Json(name = "text")
    val text: String,
    @Json(name = "sub_text")
    val subText: String?,
    @Json(name = "url")
    val url: String?
)
