/*
 * The two kinds of payout, appropriation or refund.
 */
package com.ralverex.popchillapp.data.models.payment

enum class PayoutType {
    APPROPRIATION,
    REFUND
}
