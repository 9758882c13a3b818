/*
 * Holds the product number and session id written as the product_no and session_id JSON keys.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DeleteProductBody(
    @Json(name = "product_no") val productNo: Long,
    @Json(name = "session_id") val sessionId: Int
)
