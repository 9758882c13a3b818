package com.ralverex.popchillapp.ui.wallet.views

import com.ralverex.popchillapp.data.models.wallet.BillingDetail

/** The rows of a bill's details page: the bill's number and day, one row an order of the bill, and the closing line. */
sealed class BillingDetails {
    data class Header(val billingId: String?, val created: String?) : BillingDetails()

    data class LineItem(val detail: BillingDetail) : BillingDetails()

    object Footer : BillingDetails()
}
