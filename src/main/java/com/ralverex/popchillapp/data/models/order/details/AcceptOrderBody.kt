package com.ralverex.popchillapp.data.models.order.details

import unnamed.Json
import unnamed.JsonClass

/**
 * Serialises to a single field, e.g. orderNo 42 becomes {"order_no":42}.
 */
@JsonClass(generateAdapter = true)
data class AcceptOrderBody(
    @Json(name = "order_no")
    val orderNo: Long
)
