package com.ralverex.popchillapp.data.models.user.report

import unnamed.Json
import unnamed.JsonClass

/**
 * Built from a JSON object that must carry the can_report key.
 */
@JsonClass(generateAdapter = true)
data class CheckReportResponse (
    @Json(name = "can_report") val canReport: Boolean
)
