package com.ralverex.popchillapp.data.models.wallet

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class BillingDetail(
        @sz9(name = "order_no")
        val orderNo: String,
        @sz9(name = "subtotal")
        val subTotal: Int,
        @sz9(name = "detail")
        val detail: List<Detail>?
) {
        /**
         * Built once from orderNo, so "A1" gives "訂單 #A1". It is left out of equals.
         */
        val orderDisplay: String = "訂單 #$orderNo"
}
