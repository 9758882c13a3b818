package unnamed

import com.ralverex.popchillapp.data.models.checkout.CheckoutInfo

/**
 * The checkout's data source: the coupon and checkout API with the signed-in account and the
 * remote config that each checkout request carries. The calls themselves live in the files beside
 * it (ApplyPromoCodeCoroutine, cityAreaList, countryListCall, createUserCouponCall).
 */
class CheckoutRepository(
    val api: CouponCheckoutApi,
    val accountStore: AccountCache,
    val configSource: ConfigCache
) {
    /** Applies (or, with a blank code, removes) a coupon and returns the repriced checkout. */
    suspend fun applyPromoCode(
        productNo: Long,
        promoCode: String?,
        shipmentMethod: String,
        paymentMethod: String,
        bargainId: Int?
    ): ApiOutcome<CheckoutInfo> =
        ApplyPromoCodeCoroutine(this, productNo, promoCode, shipmentMethod, paymentMethod, bargainId).applyPromoCode()
}
