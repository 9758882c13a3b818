/*
 * Request body carrying a single integer discount, written as "discount".
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.Json

data class PriceReductionBody(
    @Json(name = "discount") val discount: Int,
)
