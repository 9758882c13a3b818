/*
 * Holds three required integer counts decoded from keys "selling", "stop_selling" and "sold_out".
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MyProductsCount(
    @Json(name = "selling") val selling: Int,
    @Json(name = "stop_selling") val stopSelling: Int,
    @Json(name = "sold_out") val soldOut: Int,
)
