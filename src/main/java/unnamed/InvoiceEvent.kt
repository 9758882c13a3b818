package unnamed

import com.ralverex.popchillapp.data.models.invoice.InvoiceType

/** What the invoice management page asks its fragment to do: open a type's form, or the help page. */
sealed interface InvoiceEvent {
    data class NavigateToForm(val invoiceType: InvoiceType) : InvoiceEvent
    data object OpenSupport : InvoiceEvent
}
