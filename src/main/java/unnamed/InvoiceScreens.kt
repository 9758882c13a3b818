package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.invoice.InvoiceType
import com.ralverex.popchillapp.ui.invoice.views.CompanyInvoiceFragment
import com.ralverex.popchillapp.ui.invoice.views.InvoiceEventHandler
import com.ralverex.popchillapp.ui.invoice.views.InvoiceManagementFragment
import org.koin.androidx.compose.koinViewModel

// The invoice pages: the management page (the user's invoice types, the default marked) and the
// company form.

private val invoiceTypeNames = mapOf(
    InvoiceType.PERSONAL to R.string.invoice_type_personal,
    InvoiceType.COMPANY to R.string.invoice_type_company,
    InvoiceType.DONATION to R.string.invoice_type_donation,
)

/** The invoice types of the user, the default one marked; a tap opens the type's form. */
@Composable
fun InvoiceManagementContent(fragment: InvoiceManagementFragment) {
    val viewModel = fragment.viewModel.value as StateViewModel2
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val onEvent = remember(fragment) {
        InvoiceEventHandler(1, fragment, InvoiceManagementFragment::class.java, "onEvent", "onEvent(Lunnamed/InvoiceEvent;)V", 0)
    }
    ComposeScaffold(loadingConditions = state.settings == null) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.settings_invoice_management))
            state.settings.orEmpty().forEach { setting ->
                val name = stringResource(invoiceTypeNames.getValue(setting.type))
                Text(
                    if (setting.isDefault) stringResource(R.string.invoice_default, name) else name,
                    Modifier.fillMaxWidth().clickable { onEvent(InvoiceEvent.NavigateToForm(setting.type)) }.padding(vertical = 12.dp)
                )
            }
            Text(stringResource(R.string.invoice_support), Modifier.clickable { onEvent(InvoiceEvent.OpenSupport) }.padding(vertical = 12.dp))
        }
    }
}

/** The company invoice form: title, tax id, email and the default flag; saved, it closes. */
@Composable
fun CompanyInvoiceContent(fragment: CompanyInvoiceFragment) {
    val viewModel: InvoiceSettingViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { if (it == InvoiceSettingEvent.Saved) fragment.findNavController().navigateUp() }
    }
    ComposeScaffold(loadingConditions = state.isLoadingSetting || state.isSaving) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.invoice_type_company))
            OutlinedTextField(state.companyTitle, { viewModel.onFormChanged(it, state.taxId, state.companyEmail) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.invoice_company_title)) })
            OutlinedTextField(state.taxId, { viewModel.onFormChanged(state.companyTitle, it, state.companyEmail) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.invoice_tax_id)) })
            OutlinedTextField(state.companyEmail, { viewModel.onFormChanged(state.companyTitle, state.taxId, it) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.invoice_email)) })
            Row(Modifier.toggleable(state.isDefaultSetting, onValueChange = viewModel::onDefaultChanged)) {
                Checkbox(state.isDefaultSetting, null)
                Text(stringResource(R.string.invoice_set_default))
            }
            Button(onClick = viewModel::save, enabled = state.saveButtonState == ButtonState.DEFAULT, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.invoice_save))
            }
        }
    }
}
