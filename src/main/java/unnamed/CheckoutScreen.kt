/*
 * FragmentContent draws the checkout from the view model's uiState and turns each tap into a
 * CheckoutAction through handleIntent. onCheckoutEffect carries out each CheckoutEffect from
 * effectFlow as a toast, a dialog or a navigation. Two launched effects keyed on Unit run once
 * each time the content enters composition: one sends Init with the fragment's arguments, the
 * other collects effects while composed. Navigation goes through safeNavigate, with a small
 * NavDirections of action id and bundle, or with OrderCreatedFragmentArgs for a created order.
 */
package unnamed

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment
import kotlinx.coroutines.flow.first

/**
 * The checkout page: the product, its shipment, payment and receiver rows that open their sheets,
 * the coupon and invoice rows, the amounts, and the submit button. It starts the view model with
 * the page's arguments and carries out the view model's effects.
 */
@Composable
fun FragmentContent(fragment: CheckoutFragment) {
    val viewModel = fragment.checkoutViewModel
    // Collected only while the lifecycle is at least started, so a page in the background does not
    // recompose.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so Init is sent once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        val args = fragment.args
        viewModel.handleIntent(CheckoutAction.Init(args.productNo, args.isBnpl, args.isCardInst, args.bargainId, args.couponTicket))
    }
    LaunchedEffect(Unit) {
        // collect does not return while the flow stays open, so it needs an effect of its own.
        // Effects are handled one at a time, so ShowPaymentDetail's wait holds back any that
        // follow it.
        viewModel.effectFlow.collect { onCheckoutEffect(fragment, it) }
    }
    val act = viewModel::handleIntent
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        state.product?.let { Text(it.title) }
        state.amount?.let { Text("${it.currency} ${it.value}") }
        Row(Modifier.fillMaxWidth().clickable { act(CheckoutAction.ShipMethodClicked) }.padding(vertical = 12.dp)) {
            // With no shipment chosen, the row shows the label with an empty name.
            Text(stringResource(R.string.checkout_shipping, state.shipment.selected?.title.orEmpty()))
        }
        Row(Modifier.fillMaxWidth().clickable { act(CheckoutAction.PaymentClicked) }.padding(vertical = 12.dp)) {
            Text(stringResource(R.string.checkout_payment, state.payment.payment?.title.orEmpty()))
        }
        Row(Modifier.fillMaxWidth().clickable { act(CheckoutAction.MyAddressClicked) }.padding(vertical = 12.dp)) {
            // A null or empty address shows the empty-receiver text; otherwise the name and
            // address fill the receiver string.
            val receiver = state.recipient
            Text(
                if (receiver.address.isNullOrEmpty()) stringResource(R.string.checkout_receiver_empty)
                else stringResource(R.string.checkout_receiver, receiver._realName.orEmpty(), receiver.address)
            )
        }
        // Shown when the state asks for it, or when there is at least one available coupon.
        if (state.isShowCoupon || !state.coupon.availableCoupons.isNullOrEmpty()) {
            Row(Modifier.fillMaxWidth().clickable { act(CheckoutAction.CouponClicked) }.padding(vertical = 12.dp)) {
                Text(stringResource(R.string.checkout_coupon, state.coupon.promoCode.orEmpty()))
            }
        }
        if (state.isInvoiceVisible) {
            Row(Modifier.fillMaxWidth().clickable { act(CheckoutAction.InvoiceClicked) }.padding(vertical = 12.dp)) {
                Text(stringResource(R.string.checkout_invoice))
            }
        }
        state.orderDetailLabel?.let { Text(it) }
        state.orderDetails.forEach { Text("${it.title}  ${it.currency} ${it.value}") }
        // The total prefers actuallyPayAmount, then paymentAmount, then 0. For example, no actual
        // amount and a payment amount of 1200 shows 1200 in the payment amount's currency.
        state.paymentDetails?.let { amount ->
            val total = amount.actuallyPayAmount?.value ?: amount.paymentAmount.value
            Text(
                stringResource(R.string.checkout_total, amount.paymentAmount.currency, total ?: 0),
                Modifier.clickable { act(CheckoutAction.FinalAmountHelpClicked) }.padding(vertical = 8.dp)
            )
        }
        // The checkbox appears only for payments that need consent; each toggle sends
        // AgreementChecked with the new value.
        if (state.payment.requiresConsent) {
            Row {
                Checkbox(state.payment.consentChecked, { act(CheckoutAction.AgreementChecked(it)) })
                Text(stringResource(R.string.checkout_consent))
            }
        }
        // A tap on a disabled button still reaches the view model, which logs why it is blocked.
        Button(
            onClick = { act(if (state.isSubmitEnabled) CheckoutAction.SubmitClicked else CheckoutAction.DisabledSubmitClicked) },
            enabled = state.submitButtonState != ButtonState.LOADING,
            colors = if (state.isSubmitEnabled) ButtonDefaults.buttonColors() else ButtonDefaults.filledTonalButtonColors(),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            // A text id of 0 means no override, so the default submit text is used.
            Text(stringResource(if (state.submitButtonText != 0) state.submitButtonText else R.string.checkout_submit))
        }
    }
}

/** A checkout sheet or page to open, with its arguments. */
private class CheckoutDirections(override val actionId: Int, override val arguments: Bundle) : NavDirections

private suspend fun onCheckoutEffect(fragment: CheckoutFragment, effect: CheckoutEffect) {
    val context = fragment.requireContext()
    val nav = fragment.findNavController()
    // The state is read once per effect, so CreatedOrder's arguments reflect the state at the
    // moment the effect is handled.
    val state = fragment.checkoutViewModel.uiState.value
    when (effect) {
        is CheckoutEffect.ShowMessage -> effect.message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        is CheckoutEffect.ShowCouponResult -> Toast.makeText(
            context,
            if (effect.result == CouponResult.SUCCESSFUL) R.string.checkout_coupon_applied else R.string.checkout_coupon_removed,
            Toast.LENGTH_SHORT
        ).show()
        is CheckoutEffect.ShowCartCoupon -> Unit
        is CheckoutEffect.ShowAddress -> nav.safeNavigate(
            CheckoutDirections(
                R.id.action_to_my_address,
                bundleOf("address" to effect.address, "isDelivery" to effect.isDelivery, "saveUserAddress" to effect.isEnabled, "isTaiwanCrossTrade" to effect.isAbroad)
            )
        )
        is CheckoutEffect.ShowShipments -> nav.safeNavigate(CheckoutDirections(R.id.action_toSelectShipping, bundleOf("data" to effect.methods)))
        is CheckoutEffect.ShowPayments -> nav.safeNavigate(CheckoutDirections(R.id.action_to_select_payment, bundleOf("data" to effect.payments, "selectedId" to state.payment.payment?.value)))
        is CheckoutEffect.ShowPaymentDetail -> {
            // The section comes from the payment sheet: its choices open once that sheet has closed.
            nav.currentBackStackEntryFlow.first { it.destination.id == R.id.checkoutFragment }
            // The children go into the bundle as an array, under "data", with the method's title.
            nav.safeNavigate(
                CheckoutDirections(R.id.action_to_select_payment_detail, bundleOf("title" to effect.method.title, "data" to effect.method.childrenData.toTypedArray()))
            )
        }
        is CheckoutEffect.ShowCouponInfo -> nav.safeNavigate(
            CheckoutDirections(R.id.action_to_checkout_coupon, bundleOf("productNo" to effect.productNo, "selectedCouponCode" to effect.couponCode))
        )
        is CheckoutEffect.ShowInvoice -> nav.safeNavigate(CheckoutDirections(R.id.action_to_checkout_invoice, bundleOf("invoiceSelection" to effect.invoice)))
        // Both dialogs only show a help text; the confirm button has no listener beyond closing.
        CheckoutEffect.ShowTerms -> AlertDialog.Builder(context).setMessage(R.string.checkout_final_amount_help).setPositiveButton(R.string.general_alert_comfirm, null).show()
        CheckoutEffect.ShowContinue -> AlertDialog.Builder(context).setMessage(R.string.checkout_invoice_help).setPositiveButton(R.string.general_alert_comfirm, null).show()
        is CheckoutEffect.CreatedOrder -> {
            val order = effect.order
            val product = state.product
            // Same total rule as the screen. For example, an actual amount of 950 wins over a
            // payment amount of 1000.
            val total = state.paymentDetails?.let { it.actuallyPayAmount?.value ?: it.paymentAmount.value } ?: 0
            // The currency falls back to "TWD" when there is no product, and the price is the
            // state's amount, or 0, as a Double. The order counts as pending whenever its status
            // is not 0.
            nav.safeNavigate(
                OrderCreatedFragmentArgs(
                    orderNo = order.orderNo,
                    productNo = fragment.checkoutViewModel.productNo.toString(),
                    price = (state.amount?.value ?: 0).toDouble(),
                    currency = product?.currency ?: "TWD",
                    amount = total,
                    paymentMethod = state.payment.payment?.value.orEmpty(),
                    paymentUrl = order.payment?.url?.webUrl.orEmpty(),
                    dateTime = order.payment?.deadLine.orEmpty(),
                    isPending = order.status != 0,
                    category = product?.categoryName,
                    brand = product?.brandName,
                    couponId = state.coupon.selectedCoupon?.couponItemId?.toString(),
                    coupon = state.coupon.promoCode,
                    itemName = product?.title,
                )
            )
        }
    }
}
