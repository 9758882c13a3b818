package unnamed

import androidx.lifecycle.viewModelScope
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
     * One buffer slot lets a single event be emitted without suspending while collectors are slow.
     */
    private val _eventFlow = MutableSharedFlow<PersonalInvoiceEvent>(extraBufferCapacity = 1)
    val eventFlow = _eventFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            // Loads once when the view model is created; failures go to the shared default
            // handler.
            when (val result = repository.getPersonalSetting()) {
                is ApiResult.Success -> applySetting(result.data.setting)
                is ApiResult.Failure -> onResultDefault(result.code, result.message)
            }
        }
    }

    private fun applySetting(setting: PersonalInvoiceSetting) {
        _uiState.update { state ->
            val updated = state.copy(
                mobileBarcode = setting.mobileBarcode.orEmpty(),
                personalEmail = setting.personalEmail,
                isLoading = false,
                isDefault = setting.isDefault
            )
            // The button state is derived from the updated email, so a blank email disables the
            // button.
            updated.copy(
                buttonState = if (updated.personalEmail.isBlank()) ButtonState.DISABLED else ButtonState.DEFAULT
            )
        }
    }
}
