/*
 * Builds the initial invoice screen state by loading four settings at once and folding them into
 * one InvoiceSelectionState. invoke starts the personal, company, donation and organization
 * fetches as async jobs in the caller's scope. It then awaits them in a fixed order, copying each
 * success into a local state and passing each failure to ResultHandler.onResultDefault. Last, it
 * records which saved settings loaded, overlays the caller's InvoiceSelection and publishes the
 * state to uiState through a compare-and-set loop that also derives the apply button state.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.CompanyInvoiceSetting
import com.ralverex.popchillapp.data.models.invoice.DonationInvoiceSetting
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.invoice.InvoiceType
import com.ralverex.popchillapp.data.models.invoice.PersonalInvoiceSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CheckoutInvoiceInitCoroutine(
    private val viewModel: CheckoutInvoiceViewModel,
    private val selection: InvoiceSelection,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // All four jobs start before any await, so the requests run concurrently; as children of
        // the given scope, they are cancelled when that scope is.
        val personalAsync = scope.async { CheckoutPersonalFetchCoroutine(viewModel).invoke() }
        val companyAsync = scope.async { CheckoutCompanyFetchCoroutine(viewModel).invoke() }
        val donationAsync = scope.async { CheckoutDonationFetchCoroutine(viewModel).invoke() }
        val organizationsAsync = scope.async { CheckoutOrganizationsFetchCoroutine(viewModel).invoke() }

        var state = viewModel.uiState.value

        // Results are applied in this order, so defaultType ends as the value from the last
        // successful setting response; if donation fails, for example, the company's defaultType
        // stays.
        when (val personalResult = personalAsync.await()) {
            is ApiResult.Success -> {
                val response = personalResult.value
                val setting = response.setting as PersonalInvoiceSetting
                state = state.copy(
                    defaultType = response.defaultType,
                    personal = PersonalInvoiceForm(
                        carrier = setting.mobileBarcode ?: "",
                        email = setting.personalEmail,
                    ),
                )
            }

            is ApiResult.Failure -> ResultHandler.onResultDefault(
                viewModel, personalResult.kind, personalResult.message
            )
        }

        when (val companyResult = companyAsync.await()) {
            is ApiResult.Success -> {
                val response = companyResult.value
                // Null title or tax id become empty strings, so isSelectionValid treats them as
                // missing.
                val setting = response.setting as CompanyInvoiceSetting
                state = state.copy(
                    defaultType = response.defaultType,
                    company = CompanyFormState(
                        title = setting.companyTitle ?: "",
                        taxId = setting.taxId ?: "",
                        email = setting.companyEmail,
                    ),
                )
            }

            is ApiResult.Failure -> ResultHandler.onResultDefault(
                viewModel, companyResult.kind, companyResult.message
            )
        }

        when (val donationResult = donationAsync.await()) {
            is ApiResult.Success -> {
                val response = donationResult.value
                val setting = response.setting as DonationInvoiceSetting
                state = state.copy(
                    defaultType = response.defaultType,
                    donation = state.donation.copy(
                        selectedOrganizationId = setting.donateOrganizationId,
                    ),
                )
            }

            is ApiResult.Failure -> ResultHandler.onResultDefault(
                viewModel, donationResult.kind, donationResult.message
            )
        }

        when (val organizationsResult = organizationsAsync.await()) {
            is ApiResult.Success -> state = state.copy(
                donation = state.donation.copy(
                    organizations = organizationsResult.value,
                ),
            )

            is ApiResult.Failure -> ResultHandler.onResultDefault(
                viewModel, organizationsResult.kind, organizationsResult.message
            )
        }

        // The deferreds have already completed, so awaiting again only rereads their results; a
        // form is kept as saved only if its own fetch succeeded, otherwise it is null.
        state = state.copy(
            savedSettings = SavedInvoiceSettings(
                personal = state.personal.takeIf { personalAsync.await() is ApiResult.Success },
                company = state.company.takeIf { companyAsync.await() is ApiResult.Success },
                donation = state.donation.selectedOrganizationId.takeIf { donationAsync.await() is ApiResult.Success },
            ),
        )
        // Runs after savedSettings is built, so the caller's selection changes only the editable
        // form and not the saved copy.
        state = applySelection(state)

        // The loaded state replaces the current one as a whole.
        val uiState = viewModel.uiState
        // Each pass rereads uiState only as the expected value for compareAndSet, and the loop
        // repeats until no other write lands between that read and the set.
        do {
            val current = uiState.value
            val loaded = state.copy(isLoading = false)
            // LOADING carries over from the snapshot taken at the start; otherwise the button is
            // DEFAULT for a valid selection and DISABLED for an invalid one.
            val applyButtonStatus = if (loaded.applyButtonStatus != ButtonState.LOADING) {
                if (isSelectionValid(loaded)) ButtonState.DEFAULT else ButtonState.DISABLED
            } else {
                ButtonState.LOADING
            }
        } while (!uiState.compareAndSet(current, loaded.copy(applyButtonStatus = applyButtonStatus)))
    }

    /**
     * Only the form matching the selection's type is replaced; for a donation only the chosen
     * organization id changes, so the loaded list is kept.
     */
    private fun applySelection(state: InvoiceSelectionState): InvoiceSelectionState {
        return when (val selection = selection) {
            is InvoiceSelection.Personal -> state.copy(
                personal = PersonalInvoiceForm(
                    carrier = selection.mobileBarcode,
                    email = selection.email,
                ),
            )

            is InvoiceSelection.Company -> state.copy(
                company = CompanyFormState(
                    title = selection.title,
                    taxId = selection.taxId,
                    email = selection.email,
                ),
            )

            is InvoiceSelection.Donation -> state.copy(
                donation = state.donation.copy(
                    selectedOrganizationId = selection.organizationId,
                ),
            )
        }
    }

    /**
     * Only the form of selectedType is checked: personal needs an email, and company needs a
     * title, a tax id and an email, all non-blank.
     */
    private fun isSelectionValid(state: InvoiceSelectionState): Boolean {
        return when (state.selectedType) {
            InvoiceType.PERSONAL -> state.personal.email.isNotBlank()
            InvoiceType.COMPANY -> state.company.title.isNotBlank() &&
                state.company.taxId.isNotBlank() &&
                state.company.email.isNotBlank()

            // An empty organization list, as left by a failed fetch, makes every donation choice
            // invalid.
            InvoiceType.DONATION -> state.donation.organizations.any {
                it.id == state.donation.selectedOrganizationId
            }
        }
    }
}
