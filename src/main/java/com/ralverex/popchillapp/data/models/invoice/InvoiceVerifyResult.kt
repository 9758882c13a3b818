/*
 * Outcome of invoice verification: either success, or lists of error messages keyed by field name.
 */
package com.ralverex.popchillapp.data.models.invoice

sealed interface InvoiceVerifyResult {
    /** 資訊正確 */
    data object Verified : InvoiceVerifyResult

    /** 資訊驗證有誤，帶有每個欄位相關的錯誤訊息 */
    data class FieldErrors(val errors: Map<String, List<String>>) : InvoiceVerifyResult
}
