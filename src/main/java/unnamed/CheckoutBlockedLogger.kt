/*
 * Sends a "checkout_blocked" analytics event: invoke logs the params at debug level, copies their
 * fields into a Bundle and passes it to the shared FirebaseAnalytics instance. The constructor
 * only forwards its arguments to FunctionReferenceImpl, so an instance is used as a function value
 * taking CheckoutBlockedParams.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralverex.popchillapp.data.models.analysis.CheckoutBlockedParams
import kotlin.jvm.internal.FunctionReferenceImpl

class CheckoutBlockedLogger(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<CheckoutBlockedParams, Any?>
{
    override fun invoke(params: CheckoutBlockedParams): Any? {
        AppLogger.debug("logCheckoutBlocked-> ${params}")

        val firebase: FirebaseAnalytics = (Analytics.firebaseAnalytics)
        val bundle = Bundle().apply {
            val no = params.productNo
            putString("item_id", no)

            val scene = params.reason
            putString("reason", scene)

            // Optional fields are added only when non-null, so the event omits the key rather than
            // carrying an empty value.
            params.failureReason?.let { reason ->
                putString("failure_reason", reason)
            }

            val method = params.paymentMethod
            putString("payment_type", method)

            params.shipmentMethod?.let { method ->
                putString("shipment_method", method)
            }
        }

        // Returns whatever logEvent returns, so callers get no result they can use.
        return firebase.logEvent("checkout_blocked", bundle)
    }
}
