/*
 * Moshi-mapped sender whose id, name and profile_url are all required non-null strings.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Sender(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "profile_url") val profileUrl: String
)
