/*
 * Sender contact with an optional name and an optional phone number; the JSON key phone maps to
 * phoneNumber.
 */
package com.ralverex.popchillapp.data.models.order.confirm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sender (
    @Json(name = "name")
    val name: String?,

    @Json(name = "phone")
    val phoneNumber: String?
)
