package com.ralverex.popchillapp.data.models.order.details

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class OrderBanner(
    @Json(name = "image_file")
    val file: String?,
    @Json(name = "image_link")
    val link: String?
)
