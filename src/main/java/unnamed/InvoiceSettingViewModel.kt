package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.invoice.CompanyInvoiceSetting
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
     * One extra buffer slot lets an emit go on without suspending while a collector is still
     * handling the previous event.
     */
    private val _eventChannel = MutableSharedFlow<InvoiceSettingEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<InvoiceSettingEvent> = _eventChannel.asSharedFlow()

    /**
     * Loads the default setting once, at creation. isLoadingSetting is cleared whatever the
     * outcome, including Loading.
     */
    init {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingSetting = true, error = null) }

            when (val defaultSetting = repository.getDefaultInvoiceSetting()) {
                is Resource.Success -> defaultSetting.data?.let(::applyCompanySetting)
                is Resource.Error -> _uiState.update { it.copy(error = defaultSetting) }
                is Resource.Loading -> Unit
            }

            _uiState.update { it.copy(isLoadingSetting = false) }
        }
    }

    private fun applyCompanySetting(setting: CompanyInvoiceSetting) {
        _uiState.update {
            val updatedState = it.copy(
                companyTitle = setting.companyTitle.orEmpty(),
                taxId = setting.taxId.orEmpty(),
                companyEmail = setting.companyEmail,
                isDefaultSetting = setting.isDefault,
                isSaving = false
            )

            // Save is enabled only when title and email are non-blank and taxId is non-empty; a
            // taxId of only spaces passes.
            val isFormValid = updatedState.companyTitle.isNotBlank() &&
                updatedState.taxId.isNotEmpty() &&
                updatedState.companyEmail.isNotBlank()

            updatedState.copy(
                saveButtonState = if (isFormValid) ButtonState.DEFAULT else ButtonState.DISABLED
            )
        }
    }
}
