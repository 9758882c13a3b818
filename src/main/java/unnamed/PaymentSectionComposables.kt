/*
 * Compose UI for the checkout payment section. PaymentMethodsSection reads the payment and invoice
 * parts of CheckoutUiState and stacks a payment-method row, an optional switch row with a warning,
 * and an optional divider with invoice selection. Every user action goes back through the one
 * onPaymentChanged callback. Each handler is wrapped in an action object that is remembered with
 * that callback as its key, so the wrapper is rebuilt only when the callback changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralverex.popchillapp.R

/**
 * A switch followed by text; the text fills the remaining width through weight(1f).
 */
@Composable
fun SwitchRow(
    checked: Boolean,
    text: String,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimen(R.dimen.space_2),
                vertical = dimen(R.dimen.space_2)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedTrackColor = color(R.color.ralverex_theme_secondary),
            )
        )

        Text(
            text = text,
            style = ralverexTypography.bodyLarge,
            color = color(R.color.ralverex_theme_secondary),
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun PaymentMethodsSection(
    state: CheckoutUiState,
    onPaymentChanged: (Boolean) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        val payment = state.payment
        // Falls back to a prompt string when no payment method has been chosen.
        val paymentTitle = payment.paymentData?.title ?: stringResource(R.string.checkout_select_payment_method)

        // Both flags are true for any value other than "cod_7-11", including when paymentData is
        // null, because null never equals the string.
        val isSelected = payment.paymentData?.value != "cod_7-11"
        val isExpanded = payment.paymentData?.value != "cod_7-11"

        ShipmentOptionRow(
            title = stringResource(R.string.checkout_payment_method_title),
            subtitle = paymentTitle,
            isSelected = isSelected,
            isExpanded = isExpanded,
            onClick = remember(onPaymentChanged) { CallbackAction(onPaymentChanged, 1) }
        )

        if (payment.hasSwitch) {
            val isChecked = payment.isChecked
            // Values that start with "bnpl_zingala" get their own warning. Any other value, or a
            // missing one, gets the general payment warning.
            val text = if (payment.paymentData?.value?.startsWith("bnpl_zingala") == true) R.string.zingala_switch_warning else R.string.payment_switch_warning
            SwitchRow(
                checked = isChecked,
                text =  stringResource(text),
                onCheckedChange = remember(onPaymentChanged) { CheckedCallbackAction(onPaymentChanged, 0) }
            )
        }

        val invoice = state.invoice
        if (invoice != null) {
            // The divider takes an Int padding, so the dimension's value is truncated to whole
            // units.
            ThemedDivider(padding = dimen(R.dimen.space_2).value.toInt(), color = color(R.color.ralverex_theme_secondary_3))
            InvoiceSelectionContent(
                invoice,
                remember(onPaymentChanged) { InvoiceCallbackAction(onPaymentChanged, 0) },
                remember(onPaymentChanged) { DeferredAction4(onPaymentChanged, 2) },
                null
            )
        }
    }
}
