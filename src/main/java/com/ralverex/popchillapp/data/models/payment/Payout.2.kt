package com.ralverex.popchillapp.data.models.payment

/**
 * Only the exact string "refund" gives REFUND. Every other string, including empty, falls back to
 * APPROPRIATION.
 */
fun getType(type: String): PayoutType {
    return if (type == "refund") {
        PayoutType.REFUND
    } else {
        PayoutType.APPROPRIATION
    }
}
