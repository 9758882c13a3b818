/*
 * Holds a banner's message together with the label and URL of its action, all three required.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Banner(
    @Json(name = "message")
    val message: String,

    @Json(name = "action_text")
    val actionText: String,

    @Json(name = "action_url")
    val actionUrl: String
)
