package unnamed

import com.ralverex.popchillapp.data.models.checkout.CreateOrderResponse
import com.ralverex.popchillapp.data.models.checkout.MyAddress
import com.ralverex.popchillapp.data.models.checkout.PaymentMethod
import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.paging.UserCouponsPagingResponse

/** The checkout view model's one-shot requests to its screen: a message, a sheet to open, the created order. */
sealed interface CheckoutEffect {
    data class ShowMessage(val message: String?) : CheckoutEffect
    data class ShowCartCoupon(val coupons: UserCouponsPagingResponse) : CheckoutEffect
    data class ShowAddress(val address: MyAddress, val isDelivery: Boolean, val isEnabled: Boolean, val isAbroad: Boolean) : CheckoutEffect
    class ShowShipments(val methods: Array<ShipmentMethod>) : CheckoutEffect
    class ShowPayments(val payments: Array<PaymentMethod>?) : CheckoutEffect
    data class ShowPaymentDetail(val method: PaymentMethod) : CheckoutEffect
    data class ShowCouponInfo(val productNo: Long, val couponCode: String?) : CheckoutEffect
    data class CreatedOrder(val order: CreateOrderResponse) : CheckoutEffect
    data object ShowTerms : CheckoutEffect
    data object ShowContinue : CheckoutEffect
    data class ShowInvoice(val invoice: InvoiceSelection) : CheckoutEffect
    data class ShowCouponResult(val result: CouponResult) : CheckoutEffect
}

/** Where the checkout's coupon stands: none in play, an apply on its way, or applied. */
enum class CouponStatus { DEFAULT, LOADING, APPLIED }

/** What an apply request did to the coupon: applied it, or (with a blank code) took it off. */
enum class CouponResult { SUCCESSFUL, CANCELED }
