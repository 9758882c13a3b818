/*
 * Backs an invoice company-setting form. The fields, loading flags, error and save-button state
 * live in one StateFlow, and one-shot events go through a SharedFlow. On creation the default
 * setting is loaded into the form. Each edit recomputes the button state. save sends the current
 * fields, then either applies the returned setting and emits Saved, or shows the errors. The
 * button state also serves as the guard against saving twice.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.invoice.CompanyInvoiceSetting
import com.ralverex.popchillapp.data.models.invoice.InvoiceSaveResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InvoiceSettingViewModel(private val repository: InvoiceRepository) : BaseViewModel() {

    private val _uiState = MutableStateFlow(InvoiceSettingUiState())
    val uiState: StateFlow<InvoiceSettingUiState> = _uiState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is lost. The one extra buffer slot
     * lets emit return without waiting for a slow collector.
     */
    private val _eventChannel = MutableSharedFlow<InvoiceSettingEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<InvoiceSettingEvent> = _eventChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            // Clears any earlier error before the load starts.
            _uiState.update { it.copy(isLoadingSetting = true, error = null) }

            when (val defaultSetting = repository.getDefaultInvoiceSetting()) {
                is Resource.Success -> defaultSetting.data?.let(::applyCompanySetting)
                is Resource.Error -> _uiState.update { it.copy(error = defaultSetting) }
                is Resource.Loading -> Unit
            }

            // Runs after every outcome, so the loading flag is always cleared.
            _uiState.update { it.copy(isLoadingSetting = false) }
        }
    }

    /** The form's fields as typed; the save button follows them. */
    fun onFormChanged(companyTitle: String, taxId: String, companyEmail: String) {
        _uiState.update { withButton(it.copy(companyTitle = companyTitle, taxId = taxId, companyEmail = companyEmail)) }
    }

    fun onDefaultChanged(isDefault: Boolean) = _uiState.update { it.copy(isDefaultSetting = isDefault) }

    /** Saves the form as the company setting; the server's field errors go to the message. */
    fun save() {
        val state = _uiState.value
        // Only DEFAULT passes. DISABLED (an incomplete form) and LOADING (a save already running)
        // both return, so a second tap during a save does nothing.
        if (state.saveButtonState != ButtonState.DEFAULT) return
        _uiState.update { it.copy(isSaving = true, saveButtonState = ButtonState.LOADING) }
        viewModelScope.launch {
            // Uses the snapshot taken before launch, so edits made while the save runs are not
            // sent. Only the title is trimmed.
            val result = repository.saveCompany(state.companyTitle.trim(), state.taxId, state.companyEmail, state.isDefaultSetting)
            // Recomputing from the current fields moves the button out of LOADING to DEFAULT or
            // DISABLED on every outcome.
            _uiState.update { withButton(it.copy(isSaving = false)) }
            // For field errors, all messages are joined one per line. For example, taxId to [a, b]
            // and companyEmail to [c] become "a\nb\nc".
            when (result) {
                is ApiOutcome.Success -> when (val saved = result.data) {
                    is InvoiceSaveResult.Saved<*> -> {
                        // Fills the form from the setting in the response.
                        applyCompanySetting(saved.response.setting as CompanyInvoiceSetting)
                        _eventChannel.emit(InvoiceSettingEvent.Saved)
                    }
                    is InvoiceSaveResult.FieldErrors -> showError(ErrorType.MessageError, saved.errors.values.flatten().joinToString("\n"))
                }
                is ApiOutcome.Failure -> showError(result.error, result.message)
            }
        }
    }

    /**
     * Title and email must be non-blank, but the tax id only needs to be non-empty. So a tax id of
     * spaces enables the button, while a title of spaces does not.
     */
    private fun withButton(state: InvoiceSettingUiState) = state.copy(
        saveButtonState = if (state.companyTitle.isNotBlank() && state.taxId.isNotEmpty() && state.companyEmail.isNotBlank()) ButtonState.DEFAULT else ButtonState.DISABLED
    )

    /**
     * A null title or tax id becomes an empty string. The button state is then derived by the same
     * rule that withButton uses.
     */
    private fun applyCompanySetting(setting: CompanyInvoiceSetting) {
        _uiState.update {
            val updatedState = it.copy(
                companyTitle = setting.companyTitle.orEmpty(),
                taxId = setting.taxId.orEmpty(),
                companyEmail = setting.companyEmail,
                isDefaultSetting = setting.isDefault,
                isSaving = false
            )

            val isFormValid = updatedState.companyTitle.isNotBlank() &&
                updatedState.taxId.isNotEmpty() &&
                updatedState.companyEmail.isNotBlank()

            updatedState.copy(
                saveButtonState = if (isFormValid) ButtonState.DEFAULT else ButtonState.DISABLED
            )
        }
    }
}
