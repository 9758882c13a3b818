package com.ralverex.popchillapp.data.models

import unnamed.JsonClass
import unnamed.Json

@JsonClass(generateAdapter = true)
data class ChatConfig(
    @Json(name = "can_send_images") val canSendImages: Boolean,
    @Json(name = "can_send_video") val canSendVideos: Boolean?,
    var errorMessage: String = ""
)
