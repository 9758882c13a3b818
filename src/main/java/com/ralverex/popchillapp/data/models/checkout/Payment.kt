/*
 * Moshi maps the payment reply, keeping pay_deadline as an unparsed string.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class Payment(
    @Json(name = "url") val url: Url,
    @Json(name = "pay_deadline") val deadLine: String
)
