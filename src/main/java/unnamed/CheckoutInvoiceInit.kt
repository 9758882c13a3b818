package unnamed

import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import kotlinx.coroutines.flow.update

/**
 * Loads what the checkout invoice form needs once: the donation organizations and the stored
 * default selection. The selection passed in then fills its type's form, and Apply is judged on
 * the result. A failed organizations load is reported; a missing default only leaves it null.
 */
internal suspend fun initCoroutine(viewModel: CheckoutInvoiceViewModel, initial: InvoiceSelection?) {
    val organizations = when (val result = viewModel.repository.getDonateOrganizations()) {
        is ApiOutcome.Success -> result.data
        is ApiOutcome.Failure -> {
            viewModel.onResultDefault(result.error, result.message)
            emptyList()
        }
    }
    val savedDefault = (viewModel.repository.getDefaultSelection() as? ApiOutcome.Success)?.data
    viewModel._uiState.update { state ->
        val loaded = state.copy(
            isLoading = false,
            savedDefault = savedDefault,
            donation = state.donation.copy(organizations = organizations),
        )
        val filled = when (initial) {
            is InvoiceSelection.Personal ->
                loaded.copy(personal = loaded.personal.copy(carrier = initial.mobileBarcode, email = initial.email))
            is InvoiceSelection.Company -> loaded.copy(
                company = loaded.company.copy(companyName = initial.title, taxId = initial.taxId, companyEmail = initial.email),
            )
            is InvoiceSelection.Donation ->
                loaded.copy(donation = loaded.donation.copy(selectedOrganizationId = initial.organizationId))
            null -> loaded
        }
        with(viewModel) { filled.withApplyStatus() }
    }
}
