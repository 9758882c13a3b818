/*
 * Moshi model that says whether GPS is needed, read from the JSON key "need_gps".
 */
package com.ralverex.popchillapp.data.models.app

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserChatStatus(
    @Json(name = "need_gps")
    val needGps: Boolean,
)
