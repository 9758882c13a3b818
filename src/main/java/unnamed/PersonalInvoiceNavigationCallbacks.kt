/*
 * Holds a single back-press callback as a data class value.
 */
package unnamed

data class PersonalInvoiceNavigationCallbacks(
    val onBackPressed: () -> Unit
)
