/*
 * Immutable snapshot of the checkout screen. It holds seller, product and amounts, plus the
 * recipient, shipment, payment, coupon, invoice and cross-border selections. It also carries UI
 * flags for the submit button and for coupon and invoice visibility. Every property has a default,
 * so CheckoutUiState() is a complete starting state.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.AddOns
import com.ralverex.popchillapp.data.models.checkout.Amount
import com.ralverex.popchillapp.data.models.checkout.CheckoutProduct
import com.ralverex.popchillapp.data.models.checkout.CheckoutSeller
import com.ralverex.popchillapp.data.models.checkout.OrderAmount
import com.ralverex.popchillapp.data.models.checkout.OrderDetail
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection

/**
 * The defaults describe a loading screen: isLoading is true, the submit button is DISABLED and not
 * enabled, and the nested selections start empty. Every field is val, so an update means building
 * a new instance, for example with copy.
 */
data class CheckoutUiState(
    val isLoading: Boolean = true,
    val seller: CheckoutSeller? = null,
    val product: CheckoutProduct? = null,
    val amount: Amount? = null,
    val recipient: ReceiverInfo2 = ReceiverInfo2(),
    val shipment: ShipmentSelection = ShipmentSelection(null, emptyList()),
    val payment: PaymentSelection = PaymentSelection(null, false, false),
    val coupon: CouponState = CouponState(null, null, false),
    val orderDetails: List<OrderDetail> = emptyList(),
    val paymentDetails: OrderAmount? = null,
    val needVerifyProduct: Boolean = false,
    val addOns: AddOns? = null,
    val crossBorder: CrossBorderState = CrossBorderState(false, false, false),
    val invoice: InvoiceSelection? = null,
    val isSubmitEnabled: Boolean = false,
    val submitButtonState: ButtonState = ButtonState.DISABLED,
    val isShowCoupon: Boolean = false,
    val orderDetailLabel: String? = null,
    val submitButtonText: Int = 0,
    val isInvoicePropagated: Boolean = false,
    val isInvoiceVisible: Boolean = false
)
