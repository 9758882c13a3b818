package unnamed

/**
 * Navigation callbacks for wallet screens
 */
data class WalletNavigationCallbacks(
    val onNavigateBack: BackNavigation,
    val onNavigateToBankAccount: BankAccountNavigation,
    val onNavigateToOrderDetails: OrderDetailsNavigation,
    val onNavigateToWithdrawalDetails: WithdrawalDetailsNavigation,
    val onNavigateToWalletActivityDetails: WalletActivityDetailsNavigation
)
