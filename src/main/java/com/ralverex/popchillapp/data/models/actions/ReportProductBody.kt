/*
 * Report request body with a long product number and integer reason and session ids, none of them
 * nullable.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class ReportProductBody(
    @Json(name = "product_no")
    val productNo: Long,
    @Json(name = "product_report_reason_id")
    val reasonId: Int,
    @Json(name = "session_id")
    val sessionId: Int
)
