/*
 * Logs a create-order result to AppLogger and as a Firebase Analytics event named
 * create_order_result. It is built as a function reference, so it can be passed wherever a
 * (CreateOrderResultParams) -> Any? callback is expected.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralverex.popchillapp.data.models.analysis.CreateOrderResultParams
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreateOrderResultLogger(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (CreateOrderResultParams) -> Any? {

    override fun invoke(params: CreateOrderResultParams): Any? {
        // The cast fails with ClassCastException when the bound receiver is not Analytics.
        receiver as Analytics
        AppLogger.log("logCreateOrderResult-> $params")
        return Analytics.firebaseAnalytics.logEvent("create_order_result", Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, params.productNo)
            putString("result", params.result)
            putString("payment_type", params.paymentMethod)
            // Optional values are added only when non-null, so a missing value leaves no key in
            // the bundle.
            params.orderNo?.let { putString(FirebaseAnalytics.Param.TRANSACTION_ID, it) }
            params.code?.let { putString("code", it) }
            params.failureReason?.let { putString("failure_reason", it) }
            params.shipmentMethod?.let { putString("shipment_method", it) }
        })
    }
}
