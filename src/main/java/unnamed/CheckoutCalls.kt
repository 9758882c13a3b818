package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.checkout.CheckOutOrderAmount
import com.ralverex.popchillapp.data.models.checkout.CheckoutBody
import com.ralverex.popchillapp.data.models.checkout.CheckoutInfo
import com.ralverex.popchillapp.data.models.checkout.CheckoutResponse
import com.ralverex.popchillapp.data.models.checkout.CreateOrderBody
import com.ralverex.popchillapp.data.models.checkout.CreateOrderResponse
import com.ralverex.popchillapp.data.models.checkout.Receiver
import com.ralverex.popchillapp.data.models.checkout.UpdateCheckoutBody
import com.ralverex.popchillapp.data.models.paging.UserCouponsPagingResponse
import kotlinx.coroutines.Dispatchers

// The checkout's calls of CheckoutRepository: load the checkout, tell the server the buyer's
// shipment, payment and coupon, and create the order. An answer with a non-zero code is a
// Failure with the server's message.

private fun <T> ApiResult<T>.outcome(): ApiOutcome<T> =
    if (code == 0 && data != null) ApiOutcome.Success(data) else ApiOutcome.Failure(ErrorType.MessageError, message)

/** The checkout of [productNo] (with a bargain's price when [bargainId] is set). */
suspend fun CheckoutRepository.getCheckout(productNo: String, bargainId: String?): ApiOutcome<CheckoutResponse> =
    apiResult(Dispatchers.IO) {
        api.checkout(CheckoutBody(productNo.toLong(), accountStore.getAccountAll()!!.sessionId, bargainId?.toInt())).outcome()
    }

/** The buyer's usable coupons for [productNo]. */
suspend fun CheckoutRepository.getUserCoupons(productNo: String): ApiOutcome<UserCouponsPagingResponse?> =
    apiResult(Dispatchers.IO) { api.getUserProductCoupons(productNo, "valid").outcome() }

/** Tells the server the chosen shipment method; the payment stays what the server holds. */
suspend fun CheckoutRepository.updateShipmentMethod(productNo: Long, shipmentMethod: String): ApiOutcome<CheckoutInfo> =
    update(productNo, null, false, shipmentMethod, "")

/** Tells the server the checkout's coupon code, sent as applied only while [couponApplied]. */
suspend fun CheckoutRepository.checkoutUpdate(productNo: Long, promoCode: String?, couponApplied: Boolean): ApiOutcome<CheckoutInfo> =
    update(productNo, promoCode, couponApplied, "", "")

private suspend fun CheckoutRepository.update(
    productNo: Long, promoCode: String?, apply: Boolean, shipmentMethod: String, paymentMethod: String
): ApiOutcome<CheckoutInfo> = apiResult(Dispatchers.IO) {
    val sessionId = accountStore.getAccountAll()!!.sessionId
    api.updateCheckoutInfo(
        UpdateCheckoutBody(productNo, 1, promoCode, apply, sessionId, shipmentMethod, paymentMethod, null, configSource.loadRemoteConfig())
    ).outcome()
}

/** Creates the order of [productNo] for [receiver] with the chosen shipment and payment. */
suspend fun CheckoutRepository.createCheckout(
    productNo: Long,
    promoCode: String?,
    amount: CheckOutOrderAmount,
    receiver: Receiver,
    shipmentMethod: String,
    paymentMethod: String
): ApiOutcome<CreateOrderResponse> = apiResult(Dispatchers.IO) {
    val sessionId = accountStore.getAccountAll()!!.sessionId
    val result = api.createOrder(
        CreateOrderBody(productNo, receiver, promoCode, amount, sessionId, shipmentMethod, paymentMethod, 1, null, configSource.loadRemoteConfig())
    )
    if (result.code == 0 && result.data != null) ApiOutcome.Success(result.data) else ApiOutcome.Failure(ErrorType.MessageError, result.message)
}
