/*
 * Holds one payout record and derives a type and two display strings from its raw fields at
 * construction.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payout (
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "order_count") val orderCount: Int,
    @Json(name = "settle_time") val settleTime: String,
    @Json(name = "deposit_time") val depositTime: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "desc") val desc: String,
) {
    /**
     * This must stay above title and depositInfo, which read it during initialization. Body
     * properties are left out of equals, hashCode and copy.
     */
    val payoutType: PayoutType = getType(this.type)
    /**
     * For example, orderCount 3 with type "refund" gives 訂單退款（3 筆）.
     */
    val title: String = if (this.payoutType == PayoutType.APPROPRIATION) "訂單款項（${this.orderCount} 筆）" else "訂單退款（${this.orderCount} 筆）"
    val depositInfo: String = if (this.payoutType == PayoutType.APPROPRIATION) "${this.settleTime} 結算" else "${this.depositTime} 退款"
}

/**
 * Only the exact string "refund" gives REFUND, and every other value, including other casing,
 * falls back to APPROPRIATION.
 */
fun getType(type: String): PayoutType {
    return if (type == "refund") {
        PayoutType.REFUND
    } else {
        PayoutType.APPROPRIATION
    }
}
