/*
 * Holds required content text plus a button that may be absent or null.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification(
    @Json(name = "content")
    val content: String,
    @Json(name = "button")
    val button: Button?
)
