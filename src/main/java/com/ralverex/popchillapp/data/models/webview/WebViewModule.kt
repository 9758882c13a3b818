/*
 * Pairs optional middle and top modules; either one is null when its key is absent.
 */
package com.ralverex.popchillapp.data.models.webview

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WebViewModule(
  @Json(name = "middle") val middle: Module?,
  @Json(name = "top") val top: Module?
)
