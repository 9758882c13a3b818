/*
 * Request body pairing a phone string with a type string for Moshi.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.Json

data class PhoneUpdateBody(
    @Json(name = "phone") val phone: String,
    @Json(name = "type") val type: String,
)
