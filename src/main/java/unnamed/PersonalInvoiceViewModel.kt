/*
 * Drives the personal invoice form. It loads the saved setting at creation, tracks edits in a
 * state flow and saves through the repository. The button state gates saving: DISABLED while the
 * email is blank, DEFAULT when a save may start, and LOADING while one runs. A successful save
 * sends a one-off Saved event, and errors are shown as messages.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.invoice.InvoiceSaveResult
import com.ralverex.popchillapp.data.models.invoice.PersonalInvoiceSetting
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PersonalInvoiceViewModel(private val repository: InvoiceRepository) : BaseViewModel() {

    private val _uiState = MutableStateFlow(PersonalInvoiceUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The extra buffer of 1 lets one event wait for a slow collector rather than suspend the
     * emitter.
     */
    private val _eventFlow = MutableSharedFlow<PersonalInvoiceEvent>(extraBufferCapacity = 1)
    val eventFlow = _eventFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            when (val result = repository.getPersonalSetting()) {
                is ApiResult.Success -> applySetting(result.data.setting)
                is ApiResult.Failure -> onResultDefault(result.code, result.message)
            }
        }
    }

    /** The form's fields as typed; the save button follows the email. */
    fun onFormChanged(mobileBarcode: String, personalEmail: String) {
        // An email of only whitespace disables the button, e.g. " " gives DISABLED; the barcode
        // has no effect on it.
        _uiState.update { it.copy(mobileBarcode = mobileBarcode, personalEmail = personalEmail, buttonState = if (personalEmail.isBlank()) ButtonState.DISABLED else ButtonState.DEFAULT) }
    }

    fun onDefaultChanged(isDefault: Boolean) = _uiState.update { it.copy(isDefault = isDefault) }

    /** Saves the form as the personal setting; the server's field errors go to the message. */
    fun save() {
        val state = _uiState.value
        // Taps are ignored while the button is disabled or already loading, so only one save runs
        // at a time.
        if (state.buttonState != ButtonState.DEFAULT) return
        _uiState.update { it.copy(buttonState = ButtonState.LOADING) }
        viewModelScope.launch {
            // The request sends the snapshot taken before launching, so edits made during the
            // request are not included.
            val result = repository.savePersonal(state.mobileBarcode, state.personalEmail, state.isDefault)
            // The button is restored from the current email before the result is examined, so it
            // leaves LOADING on every outcome.
            _uiState.update { it.copy(buttonState = if (it.personalEmail.isBlank()) ButtonState.DISABLED else ButtonState.DEFAULT) }
            when (result) {
                is ApiOutcome.Success -> when (val saved = result.data) {
                    is InvoiceSaveResult.Saved<*> -> {
                        applySetting(saved.response.setting as PersonalInvoiceSetting)
                        _eventFlow.emit(PersonalInvoiceEvent.Saved)
                    }
                    is InvoiceSaveResult.FieldErrors -> showError(ErrorType.MessageError, saved.errors.values.flatten().joinToString("\n"))
                }
                is ApiOutcome.Failure -> showError(result.error, result.message)
            }
        }
    }

    /**
     * Copies the setting into the form and ends loading. The button is derived in a second copy so
     * that it reflects the new email, not the old one.
     */
    private fun applySetting(setting: PersonalInvoiceSetting) {
        _uiState.update { state ->
            val updated = state.copy(
                mobileBarcode = setting.mobileBarcode.orEmpty(),
                personalEmail = setting.personalEmail,
                isLoading = false,
                isDefault = setting.isDefault
            )
            updated.copy(
                buttonState = if (updated.personalEmail.isBlank()) ButtonState.DISABLED else ButtonState.DEFAULT
            )
        }
    }
}
