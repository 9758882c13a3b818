package unnamed

import com.ralverex.popchillapp.data.models.invoice.DonationOrganization
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.invoice.InvoiceType

/**
 * The checkout invoice form: the chosen type, one form per type, the set-as-default toggle per
 * type, and the stored default selection (null until loaded or when none is stored).
 */
data class CheckoutInvoiceUiState(
    val isLoading: Boolean = true,
    val selectedType: InvoiceType = InvoiceType.PERSONAL,
    val setAsDefaultByType: Map<InvoiceType, Boolean> = emptyMap(),
    val personal: PersonalInvoiceForm = PersonalInvoiceForm(),
    val company: CompanyInvoiceForm = CompanyInvoiceForm(),
    val donation: DonationSelectionForm = DonationSelectionForm(),
    val savedDefault: InvoiceSelection? = null,
    val applyButtonStatus: ButtonState = ButtonState.DISABLED,
) {
    /**
     * True when the stored default is of the selected type and holds the values now in its form,
     * so it need not be set as default again.
     */
    fun isSavedSettingsValid(): Boolean = when (val saved = savedDefault) {
        is InvoiceSelection.Personal -> selectedType == InvoiceType.PERSONAL &&
            saved.mobileBarcode == personal.carrier && saved.email == personal.email
        is InvoiceSelection.Company -> selectedType == InvoiceType.COMPANY &&
            saved.title == company.companyName && saved.taxId == company.taxId && saved.email == company.companyEmail
        is InvoiceSelection.Donation -> selectedType == InvoiceType.DONATION &&
            saved.organizationId == donation.selectedOrganizationId
        null -> false
    }
}

data class CompanyInvoiceForm(
    val companyName: String = "",
    val taxId: String = "",
    val companyEmail: String = "",
    val companyNameError: ErrorInfo? = null,
    val taxIdError: ErrorInfo? = null,
    val companyEmailError: ErrorInfo? = null,
)

data class DonationSelectionForm(
    val organizations: List<DonationOrganization> = emptyList(),
    val selectedOrganizationId: Int? = null,
    val organizationError: ErrorInfo? = null,
)
