/*
 * Describes the donation invoice form: the organizations, the selected one with its error text,
 * the default flags and the save button state; it starts loading with saving disabled.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.DonationOrganization

data class DonationInvoiceUiState(
    val isLoading: Boolean = true,
    val organizations: List<DonationOrganization> = emptyList(),
    val selectedOrganization: DonationOrganization? = null,
    val organizationError: TextSource? = null,
    val setAsDefault: Boolean = false,
    val isCurrentDefault: Boolean = false,
    val saveButtonStatus: ButtonState = ButtonState.DISABLED,
)

/** One-time events of the donation invoice form. */
sealed interface DonationInvoiceEvent {
    /** The setting was stored. */
    data object Saved : DonationInvoiceEvent
}
