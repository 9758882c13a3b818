/*
 * Loads the donation organizations and the stored donation setting when created, then tracks the
 * chosen organization and default flag and saves them through the repository. Every change goes
 * through stateFlow.update and is exposed read-only as state, while one-off results such as a
 * finished save go out on events. selectOrganization matches a setting against the organizations
 * already in state, so it must run after they are loaded, as init and save both arrange. The save
 * button status also guards save: a save starts only while it is DEFAULT.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.InvoiceSaveResult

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
     * One extra buffer slot lets an event be emitted without suspending while a collector is still
     * busy; with no collector at all, the event is dropped.
     */
    val events = MutableSharedFlow<DonationInvoiceEvent>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<DonationInvoiceEvent> = events.asSharedFlow()

    init {
        viewModelScope.launch {
            // A failed call still ends loading, with an empty list, after the error is shown.
            val organizations = when (val result = repository.getDonateOrganizations()) {
                is ApiOutcome.Success -> result.data
                is ApiOutcome.Failure -> emptyList<DonationOrganization>().also { showError(result.error, result.message) }
            }
            // A failed call or a setting of another type gives null, so nothing is preselected.
            val setting = (repository.getDonationSetting() as? ApiOutcome.Success)?.data?.setting as? DonationInvoiceSetting
            // Both shown at once, the stored setting choosing among the organizations.
            stateFlow.update { it.copy(isLoading = false, organizations = organizations) }
            // Runs after the list is stored, so the lookup can find the setting's organization.
            setting?.let(::selectOrganization)
        }
    }

    /**
     * Choosing clears any error and re-enables save.
     */
    fun onOrganizationChosen(organization: DonationOrganization) =
        stateFlow.update { it.copy(selectedOrganization = organization, organizationError = null, saveButtonStatus = ButtonState.DEFAULT) }

    fun onDefaultChanged(setAsDefault: Boolean) = stateFlow.update { it.copy(setAsDefault = setAsDefault) }

    /** Saves the chosen organization as the donation setting; the server's field errors go to the message. */
    fun save() {
        val state = stateFlow.value
        // Nothing happens without a selection, or while the button is LOADING or DISABLED, which
        // blocks a second save during the first.
        val organization = state.selectedOrganization ?: return
        if (state.saveButtonStatus != ButtonState.DEFAULT) return
        stateFlow.update { it.copy(saveButtonStatus = ButtonState.LOADING) }
        viewModelScope.launch {
            // Uses setAsDefault from the snapshot taken before launch, not a later toggle.
            val result = repository.saveDonation(organization.id, state.setAsDefault)
            // The button is reset before the result is handled, so a failed save leaves it usable.
            stateFlow.update { it.copy(saveButtonStatus = ButtonState.DEFAULT) }
            when (result) {
                is ApiOutcome.Success -> when (val saved = result.data) {
                    is InvoiceSaveResult.Saved<*> -> {
                        selectOrganization(saved.response.setting as DonationInvoiceSetting)
                        events.emit(DonationInvoiceEvent.Saved)
                    }
                    is InvoiceSaveResult.FieldErrors -> showError(ErrorType.MessageError, saved.errors.values.flatten().joinToString("\n"))
                }
                is ApiOutcome.Failure -> showError(result.error, result.message)
            }
        }
    }

    /**
     * A setting whose organization id matches none loaded clears the selection and disables save;
     * setAsDefault always resets to false and isCurrentDefault copies the setting.
     */
    fun selectOrganization(setting: DonationInvoiceSetting) {
        stateFlow.update { currentState ->
            val organization: DonationOrganization? =
                currentState.organizations.firstOrNull { it.id == setting.donateOrganizationId }
            currentState.copy(
                selectedOrganization = organization,
                setAsDefault = false,
                isCurrentDefault = setting.isDefault,
                saveButtonStatus = if (organization != null) ButtonState.DEFAULT else ButtonState.DISABLED
            )
        }
    }

}
