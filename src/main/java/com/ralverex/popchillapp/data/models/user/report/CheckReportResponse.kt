/*
 * Holds the single boolean a server reply gives under can_report.
 */
package com.ralverex.popchillapp.data.models.user.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckReportResponse (
    @Json(name = "can_report") val canReport: Boolean
)
