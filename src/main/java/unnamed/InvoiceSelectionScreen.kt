/*
 * Composable screen that first seeds the view model with the given invoice selection, then shows
 * the invoice type form. Saving from the form calls saveInvoiceSelection, and every value later
 * emitted by saveSuccess is passed to onSelect.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import kotlinx.coroutines.flow.update
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun InvoiceSelectionScreen(
    selection: InvoiceSelection,
    @StringRes titleResId: Int,
    onSelect: (InvoiceSelection) -> Unit,
    onBack: () -> Unit,
    viewModel: CheckoutInvoiceViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Remembered so that the message and form composables share one repository across
    // recompositions.
    val repository = remember { AccountRepository() }

    // Push the incoming selection into the view model state.
    LaunchedEffect(selection) {
        viewModel.uiStateFlow.update { state ->
            state.copy(
                selection = selection,
            )
        }
    }

    // Keyed on the view model, so recomposition does not restart collection; collection restarts
    // only when a different view model arrives.
    LaunchedEffect(viewModel) {
        viewModel.saveSuccess.collect {
            onSelect(it)
        }
    }

    InvoiceFormMessages(
        viewModel = viewModel,
        repository = repository,
    )

    InvoiceTypeScreen(
        uiState = uiState.value,
        titleText = stringResource(titleResId),
        repository = repository,
        onSave = { invoiceState ->
            viewModel.saveInvoiceSelection(invoiceState.invoiceSelection)
        },
        onBack = onBack,
        modifier = modifier,
    )
}
