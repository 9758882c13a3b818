/*
 * Outcome of saving an invoice setting: either the saved response or error messages keyed by
 * field.
 */
package com.ralverex.popchillapp.data.models.invoice

sealed interface InvoiceSaveResult<out S> {
    data class Saved<S>(val response: InvoiceSettingResponse<S>) : InvoiceSaveResult<S>

    /**
     * Using Nothing lets FieldErrors stand in for an InvoiceSaveResult of any S, through the out
     * variance.
     */
    data class FieldErrors(val errors: Map<String, List<String>>) : InvoiceSaveResult<Nothing>
}
