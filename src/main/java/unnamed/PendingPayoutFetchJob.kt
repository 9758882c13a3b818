package unnamed

/**
 * Fetches the pending payout list and puts it into [DashboardViewModel._transactionHistoryFlow].
 * [DashboardViewModel._isRefreshingFlow] is true while loading; a failure is logged
 * and shown through the view model's error message.
 */
internal class PendingPayoutFetchJob(private val viewModel: DashboardViewModel) {
  suspend operator fun invoke() {
    val isRefreshingState = viewModel._isRefreshingFlow
    isRefreshingState.value = true
    when (val result = viewModel.settingsRepository.fetchBankList()) {
      is Result.Success -> {
        AppLogger.info("fetchPendingPayoutList success: ${result.data.size} items")
        viewModel._transactionHistoryFlow.value = result.data
      }
      is Result.Failure -> {
        // A failure leaves the previous list in _transactionHistoryFlow.
        AppLogger.error("fetchPendingPayoutList error: ${result.message}")
        viewModel.showError(result.error, result.message)
      }
    }
    // This runs after either branch, so the refresh flag is cleared whether or not the fetch
    // succeeded.
    isRefreshingState.value = false
  }
}
