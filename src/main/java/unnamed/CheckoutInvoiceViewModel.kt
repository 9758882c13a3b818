/*
 * Holds the state of a checkout invoice form with personal, company and donation types, and turns
 * form intents into immutable copies of one state flow. handleIntent routes each intent, and most
 * edits pass through withApplyStatus, which recomputes the Apply button from isFormValid.
 * onApplyClick checks the selected type locally, sets LOADING, calls repository.verifyInvoice and
 * then either emits the selection on selectionEvents or maps server field errors onto inputs. The
 * LOADING status is shared state: while it is set, every intent except Init is dropped, and the
 * button goes back to DEFAULT after the call.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.invoice.InvoiceType
import com.ralverex.popchillapp.data.models.invoice.InvoiceVerifyResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CheckoutInvoiceViewModel(
    internal val repository: InvoiceRepository,
) : AuthViewModel() {

    /**
     * Internal rather than private, so code in the same module can read and write the mutable
     * state directly.
     */
    internal val _uiState = MutableStateFlow(CheckoutInvoiceUiState())
    val uiState: StateFlow<CheckoutInvoiceUiState> = _uiState.asStateFlow()

    /**
     * Makes Init take effect only once per view model instance, so a repeated Init does not reset
     * the form or start initCoroutine again.
     */
    private var initialized = false
    /**
     * Stays null when Init had no prior selection. TypeSelected then filters every key away and
     * leaves an empty toggle map.
     */
    private var initialType: InvoiceType? = null

    // Emits the selection once the server has verified it after the user taps Apply.
    private val _selectionEvents = MutableSharedFlow<InvoiceSelection>(extraBufferCapacity = 1)
    /**
     * The buffer of one lets tryEmit succeed without suspending even while a collector is still
     * handling the previous selection.
     */
    val selectionEvents: SharedFlow<InvoiceSelection> = _selectionEvents.asSharedFlow()

    fun handleIntent(intent: InvoiceFormIntent) {
        // Init is let through so set-up can still run while a verification is in flight. Edits,
        // toggles and Apply taps are ignored until the button leaves LOADING.
        if (_uiState.value.applyButtonStatus == ButtonState.LOADING && intent !is InvoiceFormIntent.Init) return

        when (intent) {
            is InvoiceFormIntent.Init -> {
                if (!initialized) {
                    initialized = true
                    // With no prior selection the form keeps its first type and no toggle.
                    val initial = intent.initial
                    // Recorded before the coroutine starts, so later type switches know which
                    // toggle flag to keep.
                    initialType = initial?.type
                    if (initial != null) _uiState.update {
                        it.copy(
                            selectedType = initial.type,
                            setAsDefaultByType = mapOf(initial.type to initial.setAsDefault),
                        )
                    }
                    // initCoroutine receives this view model and the possibly null initial
                    // selection, and it runs in viewModelScope, so it is cancelled when the view
                    // model is cleared.
                    viewModelScope.launch { initCoroutine(this@CheckoutInvoiceViewModel, intent.initial) }
                }
            }

            is InvoiceFormIntent.TypeSelected -> if (intent.type != _uiState.value.selectedType) {
                // Example: initialType PERSONAL with toggles {PERSONAL=true, COMPANY=false} and a
                // switch to DONATION leaves {PERSONAL=true}. Selecting the type that is already
                // current does nothing.
                _uiState.update {
                    // Collapses to only the initial type's flag when switching types — clears any
                    // toggles recorded for other types.
                    it.copy(
                        selectedType = intent.type,
                        setAsDefaultByType = it.setAsDefaultByType.filterKeys { key -> key == initialType },
                    ).withApplyStatus()
                }
            }

            is InvoiceFormIntent.CarrierChanged -> _uiState.update {
                // Input is uppercased, so a lowercase entry such as "/abc1234" becomes "/ABC1234"
                // and can match the uppercase-only carrier pattern.
                val value = intent.value.uppercase()
                it.copy(
                    personal = it.personal.copy(carrier = value, carrierError = null),
                ).withApplyStatus()
            }

            InvoiceFormIntent.ClearCarrier -> _uiState.update {
                it.copy(personal = it.personal.copy(carrier = "", carrierError = null)).withApplyStatus()
            }

            is InvoiceFormIntent.PersonalEmailChanged -> _uiState.update {
                it.copy(
                    personal = it.personal.copy(email = intent.value, emailError = null),
                ).withApplyStatus()
            }

            InvoiceFormIntent.ClearPersonalEmail -> _uiState.update {
                it.copy(personal = it.personal.copy(email = "", emailError = null)).withApplyStatus()
            }

            is InvoiceFormIntent.CompanyNameChanged -> _uiState.update {
                it.copy(
                    company = it.company.copy(companyName = intent.value, companyNameError = null),
                ).withApplyStatus()
            }

            InvoiceFormIntent.ClearCompanyName -> _uiState.update {
                it.copy(company = it.company.copy(companyName = "", companyNameError = null)).withApplyStatus()
            }

            is InvoiceFormIntent.TaxIdChanged -> _uiState.update {
                // Strips every non-digit, so pasting "12-34 567" stores "1234567". This is why
                // isFormValid only needs isNotEmpty for the tax id.
                val value = intent.value.filter(Char::isDigit)
                it.copy(company = it.company.copy(taxId = value, taxIdError = null)).withApplyStatus()
            }

            InvoiceFormIntent.ClearTaxId -> _uiState.update {
                it.copy(company = it.company.copy(taxId = "", taxIdError = null)).withApplyStatus()
            }

            is InvoiceFormIntent.CompanyEmailChanged -> _uiState.update {
                it.copy(
                    company = it.company.copy(companyEmail = intent.value, companyEmailError = null),
                ).withApplyStatus()
            }

            InvoiceFormIntent.ClearCompanyEmail -> _uiState.update {
                it.copy(company = it.company.copy(companyEmail = "", companyEmailError = null)).withApplyStatus()
            }

            is InvoiceFormIntent.OrganizationSelected -> _uiState.update {
                it.copy(
                    donation = it.donation.copy(
                        selectedOrganizationId = intent.organization.id,
                        organizationError = null,
                    ),
                ).withApplyStatus()
            }

            is InvoiceFormIntent.ToggleSetAsDefault -> _uiState.update { state ->
                state.copy(
                    setAsDefaultByType = state.setAsDefaultByType + (state.selectedType to intent.checked),
                )
            }

            // Runs the same path as a direct onApplyClick call, after the LOADING guard above.
            InvoiceFormIntent.ApplyClicked -> onApplyClick()
        }
    }

    @Suppress("ReturnCount")
    fun onApplyClick() {
        val current = _uiState.value
        // Only a DEFAULT button proceeds: a DISABLED form or a call already in flight is ignored.
        if (current.applyButtonStatus != ButtonState.DEFAULT) return

        // True only when the toggle for the current type is checked and isSavedSettingsValid() is
        // false. A checked toggle alongside valid saved settings sends false.
        val setAsDefault = current.setAsDefaultByType[current.selectedType] == true &&
            current.isSavedSettingsValid().not()

        // Make sure it's a valid input.
        val selection = when (current.selectedType) {
            InvoiceType.PERSONAL -> {
                val personal = current.personal
                // An empty carrier passes, because the carrier is optional for personal invoices.
                val carrierError = if (personal.carrier.isEmpty() || Patterns.MOBILE_CARRIER.matches(personal.carrier)) {
                    null
                } else {
                    ErrorText(com.ralverex.popchillapp.R.string.carrier_barcode_wrong_format)
                }
                // Whatever message getEmailError returns is replaced by DEFAULT_ERROR_MESSAGE, so
                // only its presence matters.
                val emailError = PhoneValidator.getEmailError(personal.email)?.let { DEFAULT_ERROR_MESSAGE }
                // Errors are written even when both are null, which clears earlier server errors.
                // The status is recomputed from the new state, but it stays DEFAULT because
                // isFormValid ignores error fields.
                _uiState.update {
                    it.withApplyStatus(
                        it.copy(personal = it.personal.copy(carrierError = carrierError, emailError = emailError)),
                    )
                }
                // Returns before LOADING is set, so the user can correct the input and tap Apply
                // again.
                if (carrierError != null || emailError != null) return

                InvoiceSelection.Personal(personal.carrier, personal.email, setAsDefault)
            }

            InvoiceType.COMPANY -> {
                val company = current.company
                val taxError = if (PhoneValidator.isValidLocalNumber(company.taxId)) {
                    null
                } else {
                    ErrorText(com.ralverex.popchillapp.R.string.tax_id_wrong_format)
                }
                val emailError = PhoneValidator.getEmailError(company.companyEmail)?.let { DEFAULT_ERROR_MESSAGE }
                _uiState.update {
                    it.withApplyStatus(
                        it.copy(company = it.company.copy(taxIdError = taxError, companyEmailError = emailError)),
                    )
                }
                if (taxError != null || emailError != null) return

                InvoiceSelection.Company(company.companyName, company.taxId, company.companyEmail, setAsDefault)
            }

            InvoiceType.DONATION -> {
                // If no loaded organization has the selected id, Apply returns without any error
                // shown or any state change.
                val org = current.donation.organizations
                    .firstOrNull { it.id == current.donation.selectedOrganizationId }
                    ?: return
                InvoiceSelection.Donation(org.id, org.name, setAsDefault)
            }
        }

        // Do API call to validate request.
        _uiState.update { it.copy(applyButtonStatus = ButtonState.LOADING) }
        viewModelScope.launch {
            when (val result = repository.verifyInvoice(selection)) {
                is Result.Success -> when (val verdict = result.value) {
                    // Only a verified selection reaches selectionEvents. The form state is left as
                    // it was, apart from the reset to DEFAULT below.
                    InvoiceVerifyResult.Verified -> _selectionEvents.tryEmit(selection)
                    is InvoiceVerifyResult.FieldErrors -> {
                        val errors = verdict.errors
                        // Set the respective error to their corresponding input.
                        when (selection.type) {
                            InvoiceType.PERSONAL -> {
                                // Each field takes the value of its own server key, and a key with
                                // no value clears that field's error.
                                _uiState.update {
                                    it.withApplyStatus(
                                        it.copy(
                                            personal = it.personal.copy(
                                                carrierError = firstHeaderValue("mobile_barcode", errors),
                                                emailError = firstHeaderValue("personal_email", errors),
                                            ),
                                        ),
                                    )
                                }
                                // The keys already shown on fields are passed as exclusions, so
                                // only errors without a matching input are posted separately.
                                postFirstValueExcluding(errors, setOf("mobile_barcode", "personal_email"))
                            }

                            InvoiceType.COMPANY -> {
                                _uiState.update {
                                    it.withApplyStatus(
                                        it.copy(
                                            company = it.company.copy(
                                                companyNameError = firstHeaderValue("company_title", errors),
                                                taxIdError = firstHeaderValue("tax_id", errors),
                                                companyEmailError = firstHeaderValue("company_email", errors),
                                            ),
                                        ),
                                    )
                                }
                                postFirstValueExcluding(
                                    errors,
                                    setOf("company_title", "tax_id", "company_email"),
                                )
                            }

                            InvoiceType.DONATION -> {
                                _uiState.update {
                                    it.withApplyStatus(
                                        it.copy(
                                            donation = it.donation.copy(
                                                organizationError = firstHeaderValue("donate_organization_id", errors),
                                            ),
                                        ),
                                    )
                                }
                                postFirstValueExcluding(errors, setOf("donate_organization_id"))
                            }
                        }
                    }
                }

                is Result.Failure -> postErrorMessage(result.code, result.message)
            }
            // Runs after every outcome, success, field errors or failure, and sets DEFAULT
            // directly rather than recomputing validity.
            _uiState.update { it.copy(applyButtonStatus = ButtonState.DEFAULT) }
        }
    }

    /**
     * Defaults next to the receiver, so a bare call re-evaluates the current copy. Passing next
     * evaluates the new state instead.
     */
    internal fun CheckoutInvoiceUiState.withApplyStatus(
        next: CheckoutInvoiceUiState = this,
    ): CheckoutInvoiceUiState {
        val status = when {
            // LOADING is kept as is, so field edits during a call cannot re-enable Apply.
            next.applyButtonStatus == ButtonState.LOADING -> ButtonState.LOADING
            isFormValid(next) -> ButtonState.DEFAULT
            else -> ButtonState.DISABLED
        }
        return next.copy(applyButtonStatus = status)
    }

    /**
     * Only presence is checked here, and formats are left to onApplyClick. A personal form needs
     * just a non-blank email, and a donation needs a selected id that exists in the loaded
     * organizations.
     */
    private fun isFormValid(state: CheckoutInvoiceUiState): Boolean = when (state.selectedType) {
        InvoiceType.PERSONAL -> state.personal.email.isNotBlank()
        InvoiceType.COMPANY -> state.company.companyName.isNotBlank() &&
            state.company.taxId.isNotEmpty() &&
            state.company.companyEmail.isNotBlank()
        InvoiceType.DONATION ->
            state.donation.organizations.any { it.id == state.donation.selectedOrganizationId }
    }
}

private object Patterns {
    /**
     * Matches a slash followed by exactly seven characters drawn from digits, uppercase letters,
     * plus, hyphen and dot, for example "/AB+1-.9". Anything longer, shorter or lowercase fails.
     */
    val MOBILE_CARRIER = Regex("^/[0-9A-Z+\\-.]{7}$")
}
