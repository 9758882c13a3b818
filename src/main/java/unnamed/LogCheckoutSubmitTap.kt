/*
 * Logs the checkout submission parameters, then sends them to Firebase Analytics as a
 * checkout_submit_tap event with fixed parameter keys.
 */
package unnamed

import android.os.Bundle
import com.ralverex.popchillapp.data.models.analysis.CheckoutSubmitTapParams

object LogCheckoutSubmitTap : (CheckoutSubmitTapParams) -> Unit {
    override fun invoke(params: CheckoutSubmitTapParams) {
        AppLogger.info("logCheckoutSubmitTap-> $params")
        val analytics = Analytics.firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("item_id", params.productNo)
        bundle.putString("payment_type", params.paymentMethod)
        bundle.putString("shipment_method", params.shipmentMethod)
        bundle.putString("has_coupon", params.hasCoupon)
        // Coupon id and coupon are added only when non-null, while the other four keys are always
        // put.
        params.couponId?.let { bundle.putString("coupon_id", it) }
        params.coupon?.let { bundle.putString("coupon", it) }
        analytics.logEvent("checkout_submit_tap", bundle)
    }
}
