/*
 * Lists every action the checkout screen can emit as one sealed type, so a when over it can cover
 * each case without an else branch. Most sections come in pairs: a data object for the tap and a
 * data class carrying the value the user picked, such as a shipment method, address, invoice or
 * coupon.
 */
package unnamed

import com.ralverex.popchillapp.data.models.checkout.MyAddress
import com.ralverex.popchillapp.data.models.checkout.PaymentData
import com.ralverex.popchillapp.data.models.checkout.PaymentMethod
import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection

sealed interface CheckoutAction {
    /**
     * Carries the starting inputs; couponTicket is nullable, so checkout can begin with or without
     * a coupon.
     */
    data class Init(
        val productNo: Long,
        val isBnpl: Boolean,
        val isCardInst: Boolean,
        val bargainId: Int,
        val couponTicket: CouponTicket?,
    ) : CheckoutAction

    data object ShipMethodClicked : CheckoutAction
    data class ShipmentResult(val method: ShipmentMethod) : CheckoutAction

    data object MyAddressClicked : CheckoutAction
    data class MyAddressResult(val address: MyAddress) : CheckoutAction
    data class NeedSaveAddressResult(val needSave: Boolean) : CheckoutAction

    data object InvoiceClicked : CheckoutAction
    data class InvoiceResult(val invoice: InvoiceSelection) : CheckoutAction

    data object FinalAmountHelpClicked : CheckoutAction
    data object InvoiceHelpClicked : CheckoutAction

    data object PaymentClicked : CheckoutAction
    data object RemoveCouponCode : CheckoutAction
    data object CouponClicked : CheckoutAction
    /**
     * The coupon may be null, unlike RemoveCouponCode, which carries no value.
     */
    data class CouponResult(val coupon: CouponTicket?) : CheckoutAction

    data class PaymentResult(val payment: PaymentData) : CheckoutAction
    /** A payment section with several choices was picked; its choices open next. */
    data class UpdatePaymentLayer(val method: PaymentMethod) : CheckoutAction
    /**
     * Carries the new state instead of a toggle, so a repeated event yields the same value.
     */
    data class AgreementChecked(val checked: Boolean) : CheckoutAction

    data object SubmitClicked : CheckoutAction
    /**
     * A separate case from SubmitClicked, so a tap on the disabled button can be handled on its
     * own.
     */
    data object DisabledSubmitClicked : CheckoutAction
}
