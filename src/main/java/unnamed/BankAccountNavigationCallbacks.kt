/*
 * Groups the back, bank-selection, submit and message callbacks into one value.
 */
package unnamed

data class BankAccountNavigationCallbacks(
    val onNavigateBack: () -> Unit,
    val onNavigateToSelectBank: (Int) -> Unit,
    val onHandleSubmit: BankAccountNextAction,
    val onShowMessage: (String) -> Unit,
)
