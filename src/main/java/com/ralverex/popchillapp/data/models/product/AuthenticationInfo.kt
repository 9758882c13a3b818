package com.ralverex.popchillapp.data.models.product

import unnamed.Json

data class AuthenticationInfo(
    @Json(name = "text")
    val text: String,
    @Json(name = "sub_text")
    val subText: String?,
    @Json(name = "url")
    val url: String?
)
