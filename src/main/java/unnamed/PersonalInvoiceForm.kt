/*
 * Form state for a personal invoice: a carrier and an email, each with an optional error.
 */
package unnamed

data class PersonalInvoiceForm(
    val carrier: String = "",
    val email: String = "",
    val carrierError: ErrorInfo? = null,
    val emailError: ErrorInfo? = null
)
