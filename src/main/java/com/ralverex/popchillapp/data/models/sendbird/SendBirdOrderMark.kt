/*
 * Moshi-mapped record of product, order and user numbers plus a timestamp; a user_id missing from
 * JSON becomes -1, while an explicit null stays null.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SendBirdOrderMark(
    @Json(name = "product_no") val productNo: String?,
    @Json(name = "order_no") val orderNo: String?,
    @Json(name = "user_id") val otherUserId: Int? = -1,
    @Json(name = "timestamp") val timestamp: Long?
)
