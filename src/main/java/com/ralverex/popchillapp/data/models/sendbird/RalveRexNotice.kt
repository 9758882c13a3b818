/*
 * Holds one optional link string from the JSON key official_line_account_link, which may be null.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RalveRexNotice(
    @Json(name = "official_line_account_link")
    val officialLineLink: String?
)
