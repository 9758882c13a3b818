/*
 * Holds four nullable Link values read from the JSON keys component, avatar, title and desc, where
 * desc becomes description.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Links(
    @Json(name = "component")
    val component: Link?,
    @Json(name = "avatar")
    val avatar: Link?,
    @Json(name = "title")
    val title: Link?,
    @Json(name = "desc")
    val description: Link?
)
