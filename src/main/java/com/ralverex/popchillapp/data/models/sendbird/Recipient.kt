/*
 * Holds a chat recipient's id, name and push template, all required strings, with a
 * Moshi-generated JSON adapter.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recipient(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "push_template")
    val pushTemplate: String
)
