/*
 * Request body for sharing a product: a product number, a session id, and a count sent as num.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareProductBody(
    @Json(name = "product_no")
    val productNo: Long,
    @Json(name = "session_id")
    val sessionId: Int,
    @Json(name = "num")
    val claps: Int,
)
