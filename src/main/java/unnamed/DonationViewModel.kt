package unnamed

import com.ralverex.popchillapp.data.models.invoice.DonationInvoiceSetting
import com.ralverex.popchillapp.data.models.invoice.DonationOrganization
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class DonationViewModel(
    val repository: InvoiceRepository
) : BaseViewModel() {
    val stateFlow = MutableStateFlow(DonationInvoiceUiState())
    val state: StateFlow<DonationInvoiceUiState> = stateFlow.asStateFlow()

    /**
     * One buffer slot lets an event go out without suspending while a collector is busy; with no
     * collector, the event is dropped.
     */
    val events = MutableSharedFlow<DonationInvoiceEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<DonationInvoiceEvent> = events.asSharedFlow()

    init {
        viewModelScope.launch {
        }
    }

    fun selectOrganization(setting: DonationInvoiceSetting) {
        // update can rerun this lambda if the state changes at the same time, so it must have no
        // side effects.
        stateFlow.update { currentState ->
            val organization: DonationOrganization? =
                currentState.organizations.firstOrNull { it.id == setting.donateOrganizationId }
            // An id missing from the loaded organizations gives a null selection and a disabled
            // save button; setAsDefault always resets.
            currentState.copy(
                selectedOrganization = organization,
                setAsDefault = false,
                isCurrentDefault = setting.isDefault,
                saveButtonStatus = if (organization != null) ButtonState.DEFAULT else ButtonState.DISABLED
            )
        }
    }

}
