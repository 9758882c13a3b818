/*
 * Declares every action an invoice form can send as one sealed interface, so a when over
 * InvoiceFormIntent can be exhaustive without an else branch.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.DonationOrganization
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.invoice.InvoiceType

sealed interface InvoiceFormIntent {
    /**
     * The selection is nullable, so a form can start with no prior choice.
     */
    data class Init(val initial: InvoiceSelection?) : InvoiceFormIntent
    data class TypeSelected(val type: InvoiceType) : InvoiceFormIntent

    /**
     * Each text field has a Changed intent carrying the new string and a Clear data object that
     * carries no value.
     */
    data class TaxIdChanged(val value: String) : InvoiceFormIntent
    data object ClearTaxId : InvoiceFormIntent

    data class CompanyNameChanged(val value: String) : InvoiceFormIntent
    data object ClearCompanyName : InvoiceFormIntent

    data class CompanyEmailChanged(val value: String) : InvoiceFormIntent
    data object ClearCompanyEmail : InvoiceFormIntent

    data class CarrierChanged(val value: String) : InvoiceFormIntent
    data object ClearCarrier : InvoiceFormIntent

    data class PersonalEmailChanged(val value: String) : InvoiceFormIntent
    data object ClearPersonalEmail : InvoiceFormIntent

    data class OrganizationSelected(val organization: DonationOrganization) : InvoiceFormIntent
    data class ToggleSetAsDefault(val checked: Boolean) : InvoiceFormIntent
    /**
     * As a data object it has a single instance, and its toString prints its name.
     */
    data object ApplyClicked : InvoiceFormIntent
}
