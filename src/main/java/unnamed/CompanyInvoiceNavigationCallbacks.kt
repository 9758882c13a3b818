/*
 * Wraps a single back-press callback as a value type.
 */
package unnamed

data class CompanyInvoiceNavigationCallbacks(
    val onBackPressed: () -> Unit
)
