package unnamed

import com.ralverex.popchillapp.data.models.invoice.InvoiceSettingSummary

/**
 * The invoice management screen's state: the user's invoice settings, null until loaded.
 */
data class UiState2(val settings: List<InvoiceSettingSummary>?)
