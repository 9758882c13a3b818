/*
 * Carries the three integer ids sent as user_id, user_report_reason_id and session_id to report a
 * user.
 */
package com.ralverex.popchillapp.data.models.user.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportUserBody (
    @Json(name = "user_id") val userId: Int,
    @Json(name = "user_report_reason_id") val reasonId: Int,
    @Json(name = "session_id") val sessionId: Int
)
