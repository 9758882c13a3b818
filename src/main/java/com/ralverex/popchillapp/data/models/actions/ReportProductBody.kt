package com.ralverex.popchillapp.data.models.actions

import unnamed.b0a
import unnamed.sz9

/**
 * A plain class, so equality is by identity, unlike the data-class bodies.
 */
@b0a(generateAdapter = true)
class ReportProductBody(
    @sz9(name = "product_no")
    val productNo: Long,
    @sz9(name = "product_report_reason_id")
    val reasonId: Int,
    @sz9(name = "session_id")
    val sessionId: Int
)
