/*
 * Moshi maps one detail line. Title, key and currency are non-null, and value may be null.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class OrderDetail(
    @Json(name = "title") val title: String,
    @Json(name = "key") val key: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "value") val value: Int?
)
