/*
 * Holds chat permissions that Moshi decodes from snake_case keys; errorMessage defaults to empty
 * when absent.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ChatConfig(
    @Json(name = "can_send_images") val canSendImages: Boolean,
    @Json(name = "can_send_video") val canSendVideos: Boolean?,
    var errorMessage: String = ""
)
