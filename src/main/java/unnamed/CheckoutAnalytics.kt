/*
 * Three extension functions on Analytics log the checkout's submit tap, its blocked submit and the
 * order-creation result. The last two each build a logger bound to this Analytics, named by the
 * function's name and signature, then call it once with the given params. Nothing is returned.
 */
package unnamed

import com.ralverex.popchillapp.data.models.analysis.CheckoutBlockedParams
import com.ralverex.popchillapp.data.models.analysis.CheckoutSubmitTapParams
import com.ralverex.popchillapp.data.models.analysis.CreateOrderResultParams

// The checkout's analytics events, logged by the function references of the same names.

fun Analytics.logCheckoutSubmitTap(params: CheckoutSubmitTapParams) = LogCheckoutSubmitTap(params)

fun Analytics.logCheckoutBlocked(params: CheckoutBlockedParams) {
    CheckoutBlockedLogger(
        1, this, Analytics::class.java, "logCheckoutBlocked",
        "logCheckoutBlocked(Lcom/ralverex/popchillapp/data/models/analysis/CheckoutBlockedParams;)V", 0,
    )(params)
}

fun Analytics.logCreateOrderResult(params: CreateOrderResultParams) {
    CreateOrderResultLogger(
        1, this, Analytics::class.java, "logCreateOrderResult",
        "logCreateOrderResult(Lcom/ralverex/popchillapp/data/models/analysis/CreateOrderResultParams;)V", 0,
    )(params)
}
