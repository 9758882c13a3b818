/*
 * Each screen takes its fragment and gets a view model: the management page gets it from the
 * fragment, and the forms get it from koinViewModel. Each screen collects state with the lifecycle
 * and shows ComposeScaffold's loading state while its flags say so. One-time events are collected
 * in a LaunchedEffect: a Saved event navigates up, and the checkout's selection is handed to the
 * previous back stack entry. The type-name map and the default-flag row are shared across screens.
 */
package unnamed

import androidx.annotation.StringRes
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
import com.ralverex.popchillapp.ui.invoice.views.CheckoutInvoiceFragment
import com.ralverex.popchillapp.ui.invoice.views.CompanyInvoiceFragment
import com.ralverex.popchillapp.ui.invoice.views.DonationInvoiceFragment
import com.ralverex.popchillapp.ui.invoice.views.InvoiceEventHandler
import com.ralverex.popchillapp.ui.invoice.views.InvoiceManagementFragment
import com.ralverex.popchillapp.ui.invoice.views.PersonalInvoiceFragment
import org.koin.androidx.compose.koinViewModel

// The invoice pages: the management page (the user's invoice types, the default marked), the
// forms of the personal, company and donation invoices, and the checkout's invoice page.

private val invoiceTypeNames = mapOf(
    InvoiceType.PERSONAL to R.string.invoice_type_personal,
    InvoiceType.COMPANY to R.string.invoice_type_company,
    InvoiceType.DONATION to R.string.invoice_type_donation,
)

/** The invoice types of the user, the default one marked; a tap opens the type's form. */
@Composable
fun InvoiceManagementContent(fragment: InvoiceManagementFragment) {
    // The fragment's lazy viewModel is cast to StateViewModel2, so any other type there throws
    // ClassCastException.
    val viewModel = fragment.viewModel.value as StateViewModel2
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Keyed on the fragment, so one handler object lasts across recompositions and is rebuilt only
    // for a new fragment instance.
    val onEvent = remember(fragment) {
        InvoiceEventHandler(1, fragment, InvoiceManagementFragment::class.java, "onEvent", "onEvent(Lunnamed/InvoiceEvent;)V", 0)
    }
    // A null settings list is the not-loaded case. orEmpty below turns it into no rows, so nothing
    // fails before the load.
    ComposeScaffold(loadingConditions = state.settings == null) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.settings_invoice_management))
            state.settings.orEmpty().forEach { setting ->
                val name = stringResource(invoiceTypeNames.getValue(setting.type))
                // For the default setting, the name is formatted into invoice_default; every other
                // row shows the plain name.
                Text(
                    if (setting.isDefault) stringResource(R.string.invoice_default, name) else name,
                    Modifier.fillMaxWidth().clickable { onEvent(InvoiceEvent.NavigateToForm(setting.type)) }.padding(vertical = 12.dp)
                )
            }
            // The help link sends OpenSupport through the same remembered handler as the type
            // rows.
            Text(stringResource(R.string.invoice_support), Modifier.clickable { onEvent(InvoiceEvent.OpenSupport) }.padding(vertical = 12.dp))
        }
    }
}

/** The company invoice form: title, tax id, email and the default flag; saved, it closes. */
@Composable
fun CompanyInvoiceContent(fragment: CompanyInvoiceFragment) {
    // koinViewModel scopes the view model to the current ViewModelStoreOwner, so it outlives
    // recompositions of this screen.
    val viewModel: InvoiceSettingViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on the view model, so the collector starts once and is cancelled when the screen
    // leaves composition. It navigates up only on Saved.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { if (it == InvoiceSettingEvent.Saved) fragment.findNavController().navigateUp() }
    }
    // The loading state covers both reading the stored setting and saving.
    ComposeScaffold(loadingConditions = state.isLoadingSetting || state.isSaving) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.invoice_type_company))
            // Each field sends all three values, its new text plus the other two from state, so
            // onFormChanged always receives the whole form. The field shows state, so an edit
            // appears only once the view model updates uiState.
            OutlinedTextField(state.companyTitle, { viewModel.onFormChanged(it, state.taxId, state.companyEmail) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.invoice_company_title)) })
            OutlinedTextField(state.taxId, { viewModel.onFormChanged(state.companyTitle, it, state.companyEmail) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.invoice_tax_id)) })
            OutlinedTextField(state.companyEmail, { viewModel.onFormChanged(state.companyTitle, state.taxId, it) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.invoice_email)) })
            DefaultRow(state.isDefaultSetting, viewModel::onDefaultChanged)
            // Save is enabled only while saveButtonState is DEFAULT, and InvoiceSettingUiState
            // starts it as DISABLED.
            Button(onClick = viewModel::save, enabled = state.saveButtonState == ButtonState.DEFAULT, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.invoice_save))
            }
        }
    }
}

/** The personal invoice form: mobile barcode, email and the default flag; saved, it closes. */
@Composable
fun PersonalInvoiceContent(fragment: PersonalInvoiceFragment) {
    val viewModel: PersonalInvoiceViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { if (it == PersonalInvoiceEvent.Saved) fragment.findNavController().navigateUp() }
    }
    ComposeScaffold(loadingConditions = state.isLoading) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.invoice_type_personal))
            // As in the company form, each edit passes both fields, so the view model always sees
            // the full form.
            OutlinedTextField(state.mobileBarcode, { viewModel.onFormChanged(it, state.personalEmail) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.invoice_mobile_barcode)) })
            OutlinedTextField(state.personalEmail, { viewModel.onFormChanged(state.mobileBarcode, it) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.invoice_email)) })
            DefaultRow(state.isDefault, viewModel::onDefaultChanged)
            Button(onClick = viewModel::save, enabled = state.buttonState == ButtonState.DEFAULT, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.invoice_save))
            }
        }
    }
}

/** The donation form: the organizations, the chosen one marked, and the default flag; saved, it closes. */
@Composable
fun DonationInvoiceContent(fragment: DonationInvoiceFragment) {
    val viewModel: DonationViewModel = koinViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { if (it == DonationInvoiceEvent.Saved) fragment.findNavController().navigateUp() }
    }
    ComposeScaffold(loadingConditions = state.isLoading) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.invoice_type_donation))
            // A row is marked when its id equals the chosen organization's id, so a reloaded
            // object with the same id stays marked.
            state.organizations.forEach { organization ->
                val name = "${organization.name} (${organization.loveCode})"
                Text(
                    if (organization.id == state.selectedOrganization?.id) stringResource(R.string.checkout_payment_selected, name) else name,
                    Modifier.fillMaxWidth().clickable { viewModel.onOrganizationChosen(organization) }.padding(vertical = 12.dp)
                )
            }
            DefaultRow(state.setAsDefault, viewModel::onDefaultChanged)
            Button(onClick = viewModel::save, enabled = state.saveButtonStatus == ButtonState.DEFAULT, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.invoice_save))
            }
        }
    }
}

@Composable
private fun DefaultRow(checked: Boolean, onChange: (Boolean) -> Unit) {
    // toggleable on the whole row makes the text tappable too. The Checkbox gets a null handler so
    // each tap is handled once, by the row, and onChange receives the flipped value.
    Row(Modifier.toggleable(checked, onValueChange = onChange)) {
        Checkbox(checked, null)
        Text(stringResource(R.string.invoice_set_default))
    }
}

/**
 * The checkout's invoice page: the three invoice types, the chosen type's form, the default flag
 * and the apply button; a verified choice goes back to the checkout ("KEY_INVOICE_SELECTION").
 */
@Composable
fun CheckoutInvoiceContent(fragment: CheckoutInvoiceFragment) {
    val viewModel: CheckoutInvoiceViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // A bound reference to handleIntent, so every user action below reaches the view model as an
    // InvoiceFormIntent.
    val act = viewModel::handleIntent
    LaunchedEffect(viewModel) {
        // Init with the checkout's current selection is sent inside the effect, before collecting,
        // so it runs when the effect starts and not on every recomposition.
        act(InvoiceFormIntent.Init((fragment.args.value as CheckoutInvoiceArgs).invoiceSelection))
        viewModel.selectionEvents.collect { selection ->
            val nav = fragment.findNavController()
            // The selection is written into the previous entry's SavedStateHandle before the pop,
            // so the checkout can read it when it returns. With no previous entry, the value is
            // dropped but the pop still happens.
            nav.previousBackStackEntry?.savedStateHandle?.set("KEY_INVOICE_SELECTION", selection)
            nav.popBackStack()
        }
    }
    ComposeScaffold(loadingConditions = state.isLoading) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            // Rows follow the map's order (personal, company, donation), because mapOf keeps
            // insertion order.
            invoiceTypeNames.forEach { (type, nameRes) ->
                val name = stringResource(nameRes)
                Text(
                    if (type == state.selectedType) stringResource(R.string.checkout_payment_selected, name) else name,
                    Modifier.fillMaxWidth().clickable { act(InvoiceFormIntent.TypeSelected(type)) }.padding(vertical = 12.dp)
                )
            }
            // Only the chosen type's inputs are shown. Each edit becomes its own intent, and a
            // non-null error from the view model marks the field.
            when (state.selectedType) {
                InvoiceType.PERSONAL -> {
                    FormField(state.personal.carrier, R.string.invoice_mobile_barcode, state.personal.carrierError) { act(InvoiceFormIntent.CarrierChanged(it)) }
                    FormField(state.personal.email, R.string.invoice_email, state.personal.emailError) { act(InvoiceFormIntent.PersonalEmailChanged(it)) }
                }
                InvoiceType.COMPANY -> {
                    FormField(state.company.companyName, R.string.invoice_company_title, state.company.companyNameError) { act(InvoiceFormIntent.CompanyNameChanged(it)) }
                    FormField(state.company.taxId, R.string.invoice_tax_id, state.company.taxIdError) { act(InvoiceFormIntent.TaxIdChanged(it)) }
                    FormField(state.company.companyEmail, R.string.invoice_email, state.company.companyEmailError) { act(InvoiceFormIntent.CompanyEmailChanged(it)) }
                }
                // Donation rows compare against the selected organization id kept in the donation
                // sub-state.
                InvoiceType.DONATION -> state.donation.organizations.forEach { organization ->
                    val name = "${organization.name} (${organization.loveCode})"
                    Text(
                        if (organization.id == state.donation.selectedOrganizationId) stringResource(R.string.checkout_payment_selected, name) else name,
                        Modifier.fillMaxWidth().clickable { act(InvoiceFormIntent.OrganizationSelected(organization)) }.padding(vertical = 12.dp)
                    )
                }
            }
            // The flag is looked up per type, so a type absent from setAsDefaultByType shows
            // unchecked. The intent carries only the new value.
            DefaultRow(state.setAsDefaultByType[state.selectedType] == true) { act(InvoiceFormIntent.ToggleSetAsDefault(it)) }
            // Apply is enabled only while applyButtonStatus is DEFAULT. The chosen selection comes
            // back through selectionEvents above, not from this click.
            Button(onClick = { act(InvoiceFormIntent.ApplyClicked) }, enabled = state.applyButtonStatus == ButtonState.DEFAULT, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.invoice_apply))
            }
        }
    }
}

/** A form field labelled [label], marked while it has an [error]. */
@Composable
private fun FormField(value: String, @StringRes label: Int, error: ErrorInfo?, onChange: (String) -> Unit) {
    // Only whether an error exists is shown; nothing from the ErrorInfo itself is displayed.
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) }, isError = error != null)
}
