/*
 * User summary within order data; the key "image" maps to avatarUrl, and all three fields are
 * required.
 */
package com.ralverex.popchillapp.data.models.order.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id")
    val id: Int,
    @Json(name = "image")
    val avatarUrl: String,
    @Json(name = "username")
    val username: String
)
