package com.ralverex.popchillapp.data.models.actions

import unnamed.b0a
import unnamed.sz9

/**
 * Both fields are non-null and must be present when this body is read.
 */
@b0a(generateAdapter = true)
data class MarkProductSoldBody(
    @sz9(name = "product_no")
    val productNo: Long,
    @sz9(name = "session_id")
    val sessionId: Int,
)
