package com.ralverex.popchillapp.data.models.product

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonAction(
    @Json(name = "enable") val enable: Boolean = false,
    @Json(name = "text") val text: String
)
