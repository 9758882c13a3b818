/*
 * Carries an integer update type with message and title text, which Moshi maps from the JSON keys
 * update_type, message and title.
 */
package com.ralverex.popchillapp.data.models.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppUpdateStrategy(
    @Json(name = "update_type") val updateType: Int,
    @Json(name = "message") val message: String,
    @Json(name = "title") val title: String
)
