package com.ralverex.popchillapp.data.models.user

import unnamed.Json

/**
 * Request body carrying only the discount, sent under the key discount.
 */
data class PriceReductionBody(
    @Json(name = "discount") val discount: Int,
)
