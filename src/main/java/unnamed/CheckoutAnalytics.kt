package unnamed

import android.os.Bundle
import com.ralverex.popchillapp.data.models.analysis.CheckoutBlockedParams
import com.ralverex.popchillapp.data.models.analysis.CheckoutSubmitTapParams
import com.ralverex.popchillapp.data.models.analysis.CreateOrderResultParams

// The checkout's analytics events. Optional values are left out of an event when null.

fun Analytics.logCheckoutSubmitTap(params: CheckoutSubmitTapParams) = LogCheckoutSubmitTap(params)

fun Analytics.logCheckoutBlocked(params: CheckoutBlockedParams) {
    AppLogger.d("logCheckoutBlocked-> $params")
    firebaseAnalytics.logEvent("checkout_blocked", Bundle().apply {
        putString("item_id", params.productNo)
        putString("reason", params.reason)
        params.failureReason?.let { putString("failure_reason", it) }
        putString("payment_type", params.paymentMethod)
        params.shipmentMethod?.let { putString("shipment_method", it) }
    })
}

fun Analytics.logCreateOrderResult(params: CreateOrderResultParams) {
    AppLogger.log("logCreateOrderResult-> $params")
    firebaseAnalytics.logEvent("create_order_result", Bundle().apply {
        putString("item_id", params.productNo)
        putString("result", params.result)
        putString("payment_type", params.paymentMethod)
        params.orderNo?.let { putString("transaction_id", it) }
        params.code?.let { putString("code", it) }
        params.failureReason?.let { putString("failure_reason", it) }
        params.shipmentMethod?.let { putString("shipment_method", it) }
    })
}
