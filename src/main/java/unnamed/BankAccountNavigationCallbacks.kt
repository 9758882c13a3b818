package unnamed

/**
 * Because this is a data class, two instances are equal when all four callbacks are equal.
 */
data class BankAccountNavigationCallbacks(
    val onNavigateBack: NavigateBackAction,
    val onNavigateToSelectBank: SelectBankAction,
    val onHandleSubmit: BankAccountNextAction,
    val onShowMessage: ShowMessageAction,
)
