/*
 * Holds one web module's settings, which ModuleJsonAdapter reads from the JSON keys login,
 * module_height and web_url.
 */
package com.ralverex.popchillapp.data.models.webview

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Module(
    @Json(name = "login") val requireLogin: Boolean,
    @Json(name = "module_height") val moduleHeight: Float,
    @Json(name = "web_url") val url: String
)
