/*
 * Lists the personal, company and donation invoice types in that order and renders an invoice type
 * picker as a FormButton. The button's loading and enabled states come from the checkout invoice
 * UI state, and its content is a TypeSelectionContent that receives the same state, selection
 * callback and label.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralverex.popchillapp.data.models.invoice.InvoiceType

object InvoiceTypeScreen {

    @JvmField
    val invoiceTypes: List<InvoiceType> = listOf(
        InvoiceType.PERSONAL,
        InvoiceType.COMPANY,
        InvoiceType.DONATION
    )

    @JvmStatic
    @Composable
    fun ShowInvoiceTypePicker(
        state: CheckoutInvoiceUiState,
        label: String,
        clipboard: AccountRepository,
        onTypeSelected: (InvoiceType) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier
    ) {
        // The click handler is remembered with onTypeSelected as its key, so a new
        // InvoiceSheetActions is created only when that callback changes; the text and close
        // labels come from string resources.
        FormButton(
            value = stringResource(2132017598),
            isLoading = state.isLoading,
            isEnabled = state.applyButtonStatus,
            clipboard = clipboard,
            onClick = remember(onTypeSelected) { InvoiceSheetActions(onTypeSelected, 0) },
            onDismiss = onDismiss,
            modifier = modifier,
            closeText = stringResource(2132017214),
            composable = {
                TypeSelectionContent(
                    state,
                    onTypeSelected,
                    label
                )
            }
        )
    }
}
